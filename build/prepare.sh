#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R and the
# resource package with Debian's aapt; writes Robolectric's test_config.properties.
set -e
B=$1; FRAMEWORK=$2; ROOT=$(pwd)
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
S=(); P=()
for a in "$B"/aars/*.aar; do
  d="$B/aar/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  case "$(basename "$a")" in monitor-*|espresso-*) out="$B/test-classes";; *) out="$B/classes";; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$B/classes/META-INF" "$B/test-classes/META-INF"
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m -J "$B/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  --auto-add-overlay --extra-packages "$extra" -I "$FRAMEWORK" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.almetia.interviewer
EOT
