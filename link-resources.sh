#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs' classes, links the app's and the AARs' resources with
# Debian's aapt2 into the resource package Robolectric reads, giving every app resource the id that the
# committed R.java names, and compiles R only for the libraries' packages.
set -euo pipefail
PKG=com.valrivel.morph_mod_for_minecraft_skin
APP_R=src/main/java/${PKG//.//}/R.java
T=target
rm -rf $T/aar $T/flat $T/gen
mkdir -p $T/aar $T/flat $T/gen $T/classes $T/test-classes/com/android/tools

# "type/name 0x7f......" for each id field of an R.java
ids() {
  sed -nE 's/.*final class ([a-z]+).*/T \1/p; s/.* int ([A-Za-z0-9_]+) *= *(0x[0-9a-fA-F]+);.*/\1 \2/p' "$1" |
    awk '$1 == "T" { t = $2; next } { print t "/" $1, $2 }' | LC_ALL=C sort
}
# stable ids from R.java; a style field has "_" where the style's name has "." (AppTheme_NoActionBar)
ids $APP_R | awk -v p=$PKG '{ split($1, a, "/"); n = a[2]; if (a[1] == "style") gsub("_", ".", n); print p ":" a[1] "/" n " = " $2 }' \
  > $T/stable-ids.txt

overlays=() packages=()
for dir in aars test-aars; do
  out=$T/classes; [ $dir = test-aars ] && out=$T/test-classes
  for aar in $T/$dir/*.aar; do
    name=$(basename "$aar" .aar); lib=$T/aar/$name
    unzip -qo "$aar" -d "$lib"
    [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d $out
    if [ $dir = aars ] && [ -n "$(ls -A "$lib/res" 2>/dev/null)" ]; then
      aapt2 compile --dir "$lib/res" -o $T/flat/$name.zip
      overlays+=(-R $T/flat/$name.zip)
      packages+=($(sed -nE 's/.*package="([^"]+)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1))
    fi
  done
done

aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -A src/main/assets --auto-add-overlay "${overlays[@]}" -R $T/flat/app.zip \
  --stable-ids $T/stable-ids.txt --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java $T/gen -o $T/resources.apk

# R.java stays the app's R: the generated one must agree with it wherever both name a resource
GEN_R=$T/gen/${PKG//.//}/R.java
LC_ALL=C join <(ids $APP_R) <(ids $GEN_R) | awk '$2 != $3 { print "id differs from R.java: " $0; bad = 1 } END { exit bad }'
rm "$GEN_R"
javac -nowarn -d $T/classes $(find $T/gen -name R.java)

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=$PKG
EOF
