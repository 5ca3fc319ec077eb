#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied under target/aar,
# puts their classes on the classpath folders, makes R.java with Debian's aapt and writes the
# test_config.properties through which Robolectric finds the app's manifest and resources.
set -euo pipefail
t=target
res=()
pkgs=""
for scope in main test; do
  out=$t/classes
  [ $scope = test ] && out=$t/test-classes
  mkdir -p $out
  for aar in $t/aar/$scope/*/*.aar; do
    d=${aar%.aar}
    # the test scope's copy holds the main AARs too
    [ $scope = test ] && [ -e "$t/aar/main/${aar#$t/aar/test/}" ] && rm -r "$(dirname "$aar")" && continue
    [ -d "$d" ] && continue
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/MANIFEST.MF'
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/MANIFEST.MF'; done
  done
  for d in $t/aar/$scope/*/*/; do
    [ -d "$d/res" ] || continue
    # aapt 1 rejects <id name="x"/> and knows no android:lStar (API 31)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res+=(-S "$d/res")
    pkgs+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):
  done
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "${pkgs%:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
