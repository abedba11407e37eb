#!/bin/bash
# Compile Android resources with Debian's aapt (API 29) for Maven + Robolectric.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has unpacked
# every AAR dependency into target/aar/<artifactId-version.aar>/.
# Produces: target/generated-sources/r/**/R.java, target/resources.ap_,
#           target/test-classes/com/android/tools/test_config.properties,
#           and the AARs' classes (classes.jar, libs/*.jar) unzipped into target/classes.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); cd "$BASE"
T=$BASE/target
APP_PACKAGE=com.quatalia.farmcloud
# extra R packages of the app's own code (same ids as the app's R), and of libraries the code
# names an R of that the registry doesn't serve (stubs, no AAR): com.smarteist.autoimageslider
# (indicator.AttributeReader), com.stepstone.apprating (sdk.rating.widget.StarRatingView)
APP_EXTRA=com.quatalia.koltipaylib:com.obnetix.sdk.main:com.quatalia.farmerapps:com.peldavik.sdk:com.smarteist.autoimageslider:com.stepstone.apprating
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
# the merged assets, as the Android build merges them: the app's src/main/assets over the AARs'
ASSETS=$T/merged-assets

command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-res.sh: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }
[ -d "$T/aar-files" ] || { echo "android-res.sh: $T/aar-files missing (maven-dependency-plugin copy-dependencies)" >&2; exit 1; }
xtract() { # xtract ZIP DIR [exclude-glob]: unzip, or the JDK's jar tool where unzip is missing
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    # 1: warnings only (an empty classes.jar), 11: nothing matched the exclusion
    unzip -qqo "$1" ${3:+-x "$3"} -d "$2" 2>/dev/null || [ $? -eq 1 ] || [ $? -eq 11 ]
  else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/r" "$T/ids-res" "$ASSETS"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/ids-res/values" "$T/classes" \
         "$T/test-classes/com/android/tools"

# 0. unpack the AARs Maven copied (classes.jar, libs/*.jar, res/, AndroidManifest.xml, ...)
for f in "$T"/aar-files/*.aar; do xtract "$f" "$T/aar/$(basename "$f" .aar)"; done

# 1. copy each AAR's res/ (AAPT1-compatible rewrite) and collect the AARs' R packages
S=(); PKGS=()
for d in "$T"/aar/*/; do
  n=$(basename "$d"); p=
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
  # the old support library (package android.support.*, for material-calendarview's ViewPager) has
  # androidx core's resources under the same names, some attrs in older formats: its classes and R
  # package only, its R read from androidx's
  if [ -d "$d/res" ] && [[ "$p" != android.support.* ]]; then cp -r "$d/res" "$T/aar-res/$n"; S+=(-S "$T/aar-res/$n"); fi
  # the AAR's assets (e.g. libphonenumber-android's metadata, read through the AssetManager)
  if [ -d "$d/assets" ]; then mkdir -p "$ASSETS"; cp -r "$d/assets/." "$ASSETS/"; fi
  # AAR classes onto the compile + test class path
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && xtract "$j" "$T/classes" 'META-INF/MANIFEST.MF'; done
done
# AAPT2-only syntax -> AAPT1: <id name=../>, <font name=..>..</font> values, format= on android: attrs in styleables,
# android:lStar (API 31, not in API 29 framework-res; core>=1.7 declares it)
find "$T/aar-res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<font\s+name="([^"]+)"\s*>([^<]*)</font>}{<item type="font" name="$1">$2</item>}g;
  s{\s*<attr\s+name="android:lStar"\s*/>}{}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
'
# the app's own assets last: they win over a library's of the same name
if [ -d "$BASE/src/main/assets" ]; then mkdir -p "$ASSETS"; cp -r "$BASE/src/main/assets/." "$ASSETS/"; fi
# AAPT1 rejects '@id/x' before x is declared with '@+id/x': declare every id up front
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$RES" "$T/aar-res" | sed 's|@+id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$T/ids-res/values/ids.xml"

# every package once (an AAR that comes later may bring a package APP_EXTRA names too)
EXTRA=$(printf '%s\n' ${APP_EXTRA//:/ } "${PKGS[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd:)

# 2. one aapt run: resources apk + R.java for the app package and every extra package
A=()
[ -d "$ASSETS" ] && A=(-A "$ASSETS")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" \
  -S "$RES" "${S[@]}" -S "$T/ids-res" "${A[@]}" \
  --custom-package "$APP_PACKAGE" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 3. R.java: alias the stripped android:lStar styleable index to the app-namespace lStar
#    (core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar),
#    and drop aapt's javadoc comments (R.java is ~2 MB per package otherwise)
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 -r perl -0pi -e '
  s{/\*\*.*?\*/\s*}{}gs;
  s{^(\s*)public static final int (\w+)_lStar\s*=\s*(\d+);}{$1public static final int $2_lStar=$3;\n$1public static final int $2_android_lStar=$3;}mg;
'

# 3b. ButterKnife's R2: for each package whose R2 the code imports, R2.java is a copy of that
#     package's R.java with the class renamed (same constant ids, usable in annotations)
for p in $(grep -rhoE '^[[:space:]]*import[[:space:]]+[A-Za-z0-9_.]+\.R2\b' "$BASE/src/main/java" 2>/dev/null |
           sed -E 's/^[[:space:]]*import[[:space:]]+//; s/\.R2$//' | sort -u); do
  r="$T/generated-sources/r/${p//.//}/R.java"
  if [ -f "$r" ]; then
    sed -E 's/^public final class R \{/public final class R2 {/' "$r" > "${r%R.java}R2.java"
  else
    echo "android-res.sh: code imports $p.R2 but aapt wrote no $p.R (add $p to APP_EXTRA)" >&2; exit 1
  fi
done

# 4. tell Robolectric where the binary resources are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res.sh: ${#PKGS[@]} AAR packages, R.java in $(find "$T/generated-sources/r" -name R.java | wc -l) packages, R2.java in $(find "$T/generated-sources/r" -name R2.java | wc -l), $(stat -c %s "$T/resources.ap_") byte resources.ap_"
