#!/usr/bin/env bash
# The Android resource step of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks each AAR that Maven copied to target/aar and puts its classes on the class path
# (target/classes), links src/main/res with the AARs' res/ folders by Debian's aapt into the R
# classes and the resource apk, writes the BuildConfig classes and Robolectric's
# test_config.properties. Arguments: BUILD_DIR API_VERSION HAS_GOOGLE_PAY.
set -euo pipefail
cd "$(dirname "$0")"
t=$1
api_version=$2
has_google_pay=$3
framework=/usr/share/android-framework-res/framework-res.apk
# The app's own R packages besides the manifest's (com.empik.solnovo).
app_packages=com.garlaro.solnovo:com.solnovo:com.solnovo.listing:com.solnovo.home:com.solnovo.ui:com.solnovo.productdetails.ui:pl.weldarex.masterpass:pl.syvelia.paymentsmobile.dotpay:com.pelvinex.checkout:com.norrovio.lib

rm -rf $t/aar-unpacked $t/generated-sources/r
mkdir -p $t/aar-unpacked $t/classes $t/generated-sources/r $t/test-classes/com/android/tools

res=()
packages=$app_packages
for aar in $t/aar/*.aar; do
    d=$t/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt 1 knows ids only in their long form: <id name="x"/> is <item type="id" name="x"/>.
        find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$d/res")
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I $framework -J $t/generated-sources/r --extra-packages "$packages" \
    -F $t/resources.ap_ | { grep -v "^nothing matches overlay file" || true; }

buildconfig() { # package, then fields
    local package=$1; shift
    mkdir -p $t/generated-sources/r/${package//.//}
    {
        echo "/** Automatically generated file. DO NOT MODIFY */"
        echo "package $package;"
        echo
        echo "public final class BuildConfig {"
        echo "  public static final boolean DEBUG = false;"
        echo "  public static final String BUILD_TYPE = \"release\";"
        for field in "$@"; do echo "  public static final $field;"; done
        echo "}"
    } > $t/generated-sources/r/${package//.//}/BuildConfig.java
}
buildconfig com.garlaro.solnovo 'String APPLICATION_ID = "com.empik.solnovo"' \
    'int VERSION_CODE = 2031029' 'String VERSION_NAME = "2.37.1"' "String API_VERSION = \"$api_version\""
buildconfig pl.syvelia.paymentsmobile.dotpay 'String LIBRARY_PACKAGE_NAME = "pl.syvelia.paymentsmobile.dotpay"' \
    "boolean HAS_GOOGLE_PAY = $has_google_pay"

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.empik.solnovo
EOF
