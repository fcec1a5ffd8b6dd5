#!/usr/bin/env bash
# Does the Android tool chain's part of the build for Maven (run by exec-maven-plugin):
# lays target/src (src/main/java less the files named in the pom's excluded.sources), unpacks the
# AARs into the class paths, compiles the app's and the libraries' res with Debian's aapt into
# target/resources.apk, writes R.java for the app and each library package, and points
# Robolectric at the apk and manifest through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src" && mkdir -p "$T" && cp -al src/main/java "$T/src"
for f in ${1:-}; do rm -f "$T/src/$f"; done

# Each AAR once: its classes.jar and libs/*.jar into the class path of its scope.
unpack() { # scope-dir classes-dir
  local a n d
  mkdir -p "$2"
  for a in "$T/aar/$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d=$T/aar-x/$n
    [ -f "$d/.done" ] && continue
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" module-info.class 2>/dev/null || true
    done
    touch "$d/.done"
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# Library res, rewritten where aapt v1 against the API 29 framework refuses it.
R_DIR=$T/generated-sources/r
STAMP=$T/res.stamp
if [ ! -f "$STAMP" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml build/prepare.sh -newer "$STAMP" | head -1)" ]; then
  rm -rf "$T/libres" "$R_DIR" && mkdir -p "$T/libres" "$R_DIR"
  args=() pkgs=()
  for d in "$T"/aar/main/*.aar; do
    n=$(basename "$d" .aar); src=$T/aar-x/$n
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$src/AndroidManifest.xml" | head -1)")
    [ -n "$(ls -A "$src/res" 2>/dev/null)" ] || continue
    out=$T/libres/$n
    mkdir -p "$out"
    for r in "$src"/res/*; do
      [[ $(basename "$r") =~ -v(3[1-9]|[4-9][0-9])($|-) ]] && continue
      cp -r "$r" "$out/"
    done
    # <macro> values inlined where they are used, then dropped.
    export MACROS; MACROS=$(cat "$out"/values*/*.xml 2>/dev/null | perl -0ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}')
    find "$out" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      BEGIN { %m = map { split /\t/ } grep { length } split /\n/, $ENV{MACROS}; }
      s/\@macro\/([\w.]+)/$m{$1}/g;
      s/<macro name="[^"]+">[^<]*<\/macro>//g;
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<id name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
      s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;
      s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
      s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
      s/\s+android:lStar="[^"]*"//g;
      s/<item name="android:lStar">[^<]*<\/item>//g;
      s/<attr name="android:lStar"\s*\/>//g;'
    find "$out" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    args+=(-S "$out")
  done
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${args[@]}" "${assets[@]}" -J "$R_DIR" -F "$T/resources.apk"
  # The app's R classes are left open so that each library package's R extends them: the same
  # ids, reached through the library's own R name, without a copy of every field.
  APP_R=$R_DIR/daldelin/videosaver/storysaver/R.java
  perl -pi -e 's/public static final class (\w+)/public static class $1/;
    s/^(\s*)public static final int ColorStateListItem_lStar = (\d+);/$&\n$1public static final int ColorStateListItem_android_lStar = $2;/' "$APP_R"
  classes=$(sed -n 's/^ *public static class \(\w*\) {/\1/p' "$APP_R")
  for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
    [ "$p" = daldelin.videosaver.storysaver ] && continue
    mkdir -p "$R_DIR/${p//.//}"
    { echo "package $p;"; echo "public final class R {"
      for c in $classes; do echo "  public static final class $c extends daldelin.videosaver.storysaver.R.$c {}"; done
      echo "}"; } > "$R_DIR/${p//.//}/R.java"
  done
  touch "$STAMP"
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=daldelin.videosaver.storysaver
EOF
