#!/usr/bin/env bash
# The Android steps that Maven has no plugin for: puts the classes of the AARs on the class paths,
# runs aapt once over the app's and the libraries' resources (R for each package and
# target/resources.ap_), and writes Robolectric's test_config.properties.
set -euo pipefail
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
jar() { unzip -qqo "$1" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; } # 11: a jar with nothing but META-INF
unpack() { # $1 = folder of AARs, $2 = where their classes go
  local f n
  for f in $(ls "$1"/*.aar 2>/dev/null | sort); do
    n=$(basename "$f" .aar)
    unzip -qo "$f" -d "$T/aar/$n"
    [ ! -f "$T/aar/$n/classes.jar" ] || jar "$T/aar/$n/classes.jar" "$2"
    for j in "$T/aar/$n"/libs/*.jar; do [ ! -f "$j" ] || jar "$j" "$2"; done
  done
}
if [ ! -f "$T/aar/.unpacked" ]; then
  unpack "$T/aars/main" "$T/classes"
  unpack "$T/aars/test" "$T/test-classes"
  touch "$T/aar/.unpacked"
fi
res=(); pkgs=()
for d in $(ls -d "$T"/aar/*/ | sort); do
  case "$(basename "$d")" in androidx.*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
app=()
[ -d src/main/res ] && app=(-S src/main/res)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app[@]}" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.yt.gcgl.httpdriver
PROPS
