/*
 * Checks and requests runtime permissions through EasyPermissions, and offers static helpers that
 * show a dialog asking the user to enable the app in a device maker's protected-apps screen.
 * hasAllPerms is the entry point for permissions, and the result callbacks only log, so a caller
 * learns of a grant only by calling hasAllPerms again. The two alert helpers each remember a "do
 * not show again" choice in their own SharedPreferences file. They open the vendor screen either
 * by an explicit Intent or by running an am start shell command that includes the current user's
 * serial from getUserSerial.
 */
package com.torteren.number.locator.find.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.Log;
import android.widget.CompoundButton;

import com.torteren.number.locator.find.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class Permissions implements EasyPermissions.PermissionCallbacks{

    /**
     * The permission names, checked and requested together as one group.
     */
    String[] mPermissionsList;
    /**
     * Set only by hasAllPerms, so it stays false from construction until the first call and is not
     * updated when the user later grants.
     */
    public boolean permisosConcedidos;
    Context ctx;
    SharedPreferences prefs;
    public Permissions(Context ctx, String [] mPermissions){
        this.ctx = ctx;
        this.mPermissionsList = mPermissions;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        permisosConcedidos =false;
    }
    /**
     * Returns true only when every permission is already granted. Otherwise it starts the request,
     * which finishes asynchronously, and returns false. permisosConcedidos mirrors the return
     * value.
     */
    public boolean hasAllPerms(){
        if(EasyPermissions.hasPermissions(ctx, this.mPermissionsList)) {
            //Tenemos permisología

            Log.e("mio perms","paso por sll perms 1");
            permisosConcedidos=true;
            return true;
        }  else {
            //Solicitamos los permisos
            Log.e("mio perms","paso por sll perms 2");
            // The cast requires ctx to be an Activity, otherwise it throws ClassCastException; the
            // request uses code 123.
            EasyPermissions.requestPermissions((Activity)ctx,
                    "Permission is needed for the proper functioning of the app"
                    ,123, mPermissionsList);
            permisosConcedidos=false;
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("mio perms","paso por result");
    }

    /**
     * Logging only; neither callback changes permisosConcedidos.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("mio perms","paso por permissiongranted");

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e("mio perms","paso por permiso denied");

    }

    /**
     * Shows the protected-apps dialog only on devices whose Build.MANUFACTURER matches the name
     * below, ignoring case. It also requires that the vendor system property can be read, and it
     * stops once the user ticks the checkbox.
     */
    public static void ifXiaomiAlert(final Context ctx) {
        String manufacturer = Build.MANUFACTURER;

        if (!"xiaomi".equalsIgnoreCase(manufacturer)) {
            // Its not a xiaomi phone, ignoring.
            return;
        }

        String versionCode = "";
        try {
            // android.os.SystemProperties is not public API, so it is reached by reflection, and
            // the static get is invoked with the class as its receiver, which reflection ignores
            // for static methods. Any exception leaves versionCode at its initial value, and the
            // dialog is skipped.
            Class c = Class.forName("android.os.SystemProperties");

            Method getMethod = c.getMethod("get", String.class);
            versionCode = (String) getMethod.invoke(c, "ro.miui.ui.version.code");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }catch (Exception ex){

        }

        if (!"".equals(versionCode)) {

            // Uses a separate preferences file from the other helper, so each dialog's skip flag
            // is independent.
            SharedPreferences preferences = ctx.getSharedPreferences("ProtecteXiaomidApps", Context.MODE_PRIVATE);
            boolean skipProtectedAppsMessage = preferences.getBoolean("skipProtectedAppsMessage", false);

            if (!skipProtectedAppsMessage) {
                final SharedPreferences.Editor editor = preferences.edit();

                // Ticking writes true and unticking writes false at once, so the last state of the
                // box when the dialog closes is what stays stored.
                final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(ctx);
                dontShowAgain.setText("Do not show again");
                dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        editor.putBoolean("skipProtectedAppsMessage", isChecked);
                        editor.apply();
                    }
                });

                DialogInterface.OnClickListener intentOKOnClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        try {

                            // Explicit component in the vendor's security app; if it is absent,
                            // startActivity throws, the catch drops the error, and the button then
                            // does nothing.
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));

                            ctx.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                };

                new AlertDialog.Builder(ctx)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Xiaomi Protected Apps")
                        .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", ctx.getString(R.string.app_name)))
                        .setView(dontShowAgain)
                        .setPositiveButton("Protected Apps", intentOKOnClickListener)
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        }
    }

    /** Muestra un aviso para añadir la app a las "Protected Apps" de Huawei,
     * si el sistema tiene esa pantalla.
     * @param context contexto
     */
    public static void ifHuaweiAlert(final Context context) {
        // The skip flag is read first; once it is true, the method returns without building the
        // Intent or the dialog.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);
        boolean skipProtectedAppsMessage = sharedPreferences.getBoolean("skipProtectedAppsMessage", false);

        if (!skipProtectedAppsMessage) {
            final SharedPreferences.Editor editor = sharedPreferences.edit();

            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            // When no activity resolves the vendor screen, the skip flag is stored as true, so
            // later calls return early without querying again.
            if (!isCallable(intent, context)) {
                editor.putBoolean("skipProtectedAppsMessage", true);
                editor.apply();
                return;
            }

            final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(context);
            dontShowAgain.setText("Do not show again");
            dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    editor.putBoolean("skipProtectedAppsMessage", isChecked);
                    editor.apply();
                }
            });
            new AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Huawei Protected Apps")
            .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", context.getString(R.string.app_name)))
            .setView(dontShowAgain)
            .setPositiveButton("Protected Apps", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the screen through a shell command, not through the Intent built
                    // above.
                    huaweiProtectedApps(context);
                }
            }).setNegativeButton(android.R.string.cancel, null)
            .show();
        }
    }

    /**
     * Builds the am start command by SDK level: below 17 it names the protect activity alone, from
     * 17 to 25 it adds --user with the serial, and at 26 or higher it targets a different
     * startup-control activity with --user. exec launches the process without waiting for it, and
     * any IOException is ignored.
     */
    private static void huaweiProtectedApps(@NonNull Context context) {
        try {
            String  cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
            if (Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 26) {
                cmd += " --user " + getUserSerial(context);
            } else if (Build.VERSION.SDK_INT >= 26) {
                cmd = "am start -n com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity --user " + getUserSerial(context);
            }
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }

    /**
     * Reaches Process.myUserHandle and UserManager.getSerialNumberForUser by reflection and
     * returns the serial as decimal text, so a serial of 10 becomes "10". It returns an empty
     * string when the user service is missing, when the result is null, or when any of the caught
     * reflection errors occurs.
     */
    public static String getUserSerial(@NonNull final Context context) {
        final Object userManager = context.getSystemService(Context.USER_SERVICE);
        if (null == userManager) return "";

        try {
            final Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null);
            final Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, (Object[]) null);
            final Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            final Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (NoSuchMethodException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }
        return "";
    }

    /**
     * Comprueba si hay alguna actividad que pueda atender este Intent.
     *
     * @return {@code true} if this intent can be called; {@code false} otherwise.
     */
    public static boolean isCallable(Intent intent, Context context) {
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() > 0;
    }

}
