#!/usr/bin/env bash
# Called by pom.xml: unpacks the AARs in $1, puts their classes.jar in $2 (target/classes), and
# makes R (into $3) and the resource apk $4 with Debian's aapt. The androidx AARs give classes
# only, as their resources clash with the support library's.
set -e
aars=$1 clases=$2 r=$3 apk=$4
mkdir -p "$r" "$clases"
res=() paquetes=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$clases" -x 'META-INF/*'
    case $(basename "$aar") in androidx.*) continue ;; esac
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        paquetes+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${paquetes[*]}")" -J "$r" -F "$apk"
