#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar, puts their classes into TARGET/classes, and makes
# R.java for the app and for each AAR, and the resource apk that Robolectric loads, with Debian's
# aapt (run by the Maven build: build-resources.sh TARGET FRAMEWORK_APK).
set -euo pipefail
target=$1
framework=$2
gen=$target/generated-sources/r
config=$target/test-classes/com/android/tools
mkdir -p "$gen" "$config"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    python3 -m zipfile -e "$aar" "$dir"
    python3 -m zipfile -e "$dir/classes.jar" "$target/classes"
    # This aapt links against API 29: it drops resources for API 30 and up, knows no android:lStar
    # (see res/values/attrs.xml), reads ids only as
    # <item type="id"> or @+id, no format on android: attributes and no fraction as a dimension.
    rm -rf "$dir"/res/*-v3[0-9]*
    [ ! -d "$dir/res" ] || find "$dir/res" -name '*.xml' -exec sed -i -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#<attr name="android:lStar"/>#<attr name="android_lStar"/>#g' -e 's#"@id/#"@+id/#g' \
      -e 's#<dimen name=\("[^"]*"\)>\([0-9.]*%\)</dimen>#<item name=\1 type="dimen" format="fraction">\2</item>#' {} +
  fi
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
cat > "$config/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zensatia.wallpaper
CONFIG
