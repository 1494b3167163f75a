#!/bin/bash
# Called by pom.xml at generate-sources: unpacks every AAR that Maven copied into target/aar-files,
# puts its classes.jar on the class path (test AARs on the test class path) and links src/main/res
# with each AAR's res/ through Debian's aapt into R.java and the resource APK that Robolectric reads.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar
mkdir -p $T/aar/main $T/aar/test $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for scope in main test; do
    classes=$T/classes
    [ $scope = test ] && classes=$T/test-classes
    for f in $T/aar-files/$scope/*.aar; do
        d=$T/aar/$scope/$(basename "$f" .aar)
        unzip -qo "$f" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d $classes
        done
    done
done
RES=(-S src/main/res)
PACKAGES=()
for d in $T/aar/main/*; do
    [ -d "$d/res" ] || continue
    # Debian's aapt refuses <id name=".."/> in values; it takes the same as <item type="id">
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
    PACKAGES+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
# the app's data files (LocalJsonResolutionUtils reads them through the AssetManager)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I $FRAMEWORK \
    --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obnoria
PROPS
