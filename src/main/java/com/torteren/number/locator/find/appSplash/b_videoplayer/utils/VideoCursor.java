/*
 * Holds one media record: a string id, a file path, title, artist, album and year strings, four
 * int flags, and a content string, with a getter and setter for every field. The no-argument
 * constructor leaves the strings null and the flags 0 for the setters to fill in. The full
 * constructor sets everything in one call. The fields are package-private, so classes in this
 * package can also read and write them directly.
 */
package com.torteren.number.locator.find.appSplash.b_videoplayer.utils;

public class VideoCursor {

    String _id,_data,title,artist,album,year;
    /**
     * The flags are plain ints and are never checked, so nothing here limits them to 0 or 1.
     */
    int is_alarm, is_notificaction,is_ringtone,is_music;
    String content;

    public VideoCursor() {
    }

    /**
     * Argument order matters: six Strings, then four ints, then a String. Swapping two arguments
     * of the same type still compiles.
     */
    public VideoCursor(String _id, String _data, String title, String artist, String album, String year, int is_alarm, int is_notificaction, int is_ringtone, int is_music, String content) {
        this._id = _id;
        this._data = _data;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.year = year;
        this.is_alarm = is_alarm;
        this.is_notificaction = is_notificaction;
        this.is_ringtone = is_ringtone;
        this.is_music = is_music;
        this.content = content;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_data() {
        return _data;
    }

    public void set_data(String _data) {
        this._data = _data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getIs_alarm() {
        return is_alarm;
    }

    public void setIs_alarm(int is_alarm) {
        this.is_alarm = is_alarm;
    }

    public int getIs_notificaction() {
        return is_notificaction;
    }

    public void setIs_notificaction(int is_notificaction) {
        this.is_notificaction = is_notificaction;
    }

    public int getIs_ringtone() {
        return is_ringtone;
    }

    public void setIs_ringtone(int is_ringtone) {
        this.is_ringtone = is_ringtone;
    }

    public int getIs_music() {
        return is_music;
    }

    public void setIs_music(int is_music) {
        this.is_music = is_music;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
