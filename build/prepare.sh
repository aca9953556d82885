#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml). Puts the sources that are in the build into
# <build folder>/src-main (src/main/java and stubs/, less the files named in build/pending/*.txt), then
# makes R for the manifest's package and for build/r-packages.txt with Debian's aapt, from
# src/main/res and the res/ of each AAR that Maven copied into <build folder>/aar-files, and writes the
# resource apk and the settings through which Robolectric finds them. The classes of each AAR's
# classes.jar go into <build folder>/classes, which is on every class path of the build.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/src-main" "$T/test-classes/com/android/tools"
T=$(realpath "$T")

# BRING may name a file that lists pending files to try in this build (src/main/java/... a line).
cat build/pending/*.txt | { grep -vxF -f "${BRING:-/dev/null}" || true; } | sed -n 's#^src/main/java/#/#p' > "$T/pending.rsync"
rsync -a --delete --delete-excluded --exclude-from="$T/pending.rsync" src/main/java/ stubs/ "$T/src-main/"

mkdir -p "$T/classes"
for file in "$T"/aar-files/*.aar; do
  aar="$T/aar/$(basename "$file" .aar)"
  stamp=$(stat -c '%s %Y' "$file")   # a changed AAR (another version) is unpacked anew
  if [ "$stamp" != "$(cat "$aar/.unzipped" 2>/dev/null)" ]; then
    rm -rf "$aar" && mkdir -p "$aar"
    unzip -qqo "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$aar" 2>/dev/null || true   # an AAR may lack res/
    [ -f "$aar/classes.jar" ] && unzip -qqo "$aar/classes.jar" -x 'META-INF/*' -d "$T/classes"
    # Kotlin finds an AAR's top-level functions (e.g. preferencesDataStore) through its module file.
    [ -f "$aar/classes.jar" ] && { unzip -qqo "$aar/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true; }
    # Debian's aapt refuses a format on a framework attr that a styleable names (constraintlayout 2.x).
    [ -f "$aar/res/values/values.xml" ] && sed -i -E 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#' "$aar/res/values/values.xml"
    # nor does it know the <id name=.../> tag of lifecycle 2.3 and savedstate 1.1: the same as an item of type id.
    [ -f "$aar/res/values/values.xml" ] && sed -i -E 's#<id name="([A-Za-z_0-9]+)"/>#<item name="\1" type="id"/>#' "$aar/res/values/values.xml"
    echo "$stamp" > "$aar/.unzipped"
  fi
done
# Robolectric's AAR dependencies (androidx.test monitor ...) go to the test class path.
for file in "$T"/test-aar-files/*.aar; do
  [ -f "$file" ] && unzip -p "$file" classes.jar > "$T/test-aar.jar" && unzip -qqo "$T/test-aar.jar" -x 'META-INF/*' -d "$T/test-classes"
done
rm -f "$T/test-aar.jar"
# ARouter as an Android build leaves it: its route table registered in LogisticsCenter (what its
# arouter-register Gradle plugin does), its support-library types pointed at AndroidX (Jetifier).
python3 build/arouter-register.py "$T"

res=(-S src/main/res)
pkgs=$(grep -v '^#' build/r-packages.txt | tr '\n' ':')
for aar in "$T"/aar/*; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  p=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs$p:"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I "$FRAMEWORK" \
  --extra-packages "${pkgs%:}" -J "$T/src-main" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.wellaria.zenverex.eclient
PROPS
