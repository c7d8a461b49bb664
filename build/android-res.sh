#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path (target/classes) and links the app's and the AARs'
# resources with Debian's aapt into R.java (app and library packages) and the resource apk Robolectric reads.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/generated-test-resources/com/android/tools"
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aars/*.aar; do
  d="${aar%.aar}/"
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$t/classes"
  done
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && res+=(-S "${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.africacloudspace.cloudschool.fvca
PROPS
# The school API stand-in's certificate for localhost, and a trust store the test JVM uses.
if [ ! -f "$t/stub-api.p12" ]; then
  keytool -genkeypair -alias localhost -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext SAN=dns:localhost,ip:127.0.0.1 -storetype PKCS12 -keystore "$t/stub-api.p12" -storepass changeit -keypass changeit
  keytool -exportcert -alias localhost -keystore "$t/stub-api.p12" -storepass changeit -file "$t/stub-api.crt"
  keytool -importcert -noprompt -alias localhost -file "$t/stub-api.crt" -storetype PKCS12 \
    -keystore "$t/stub-trust.p12" -storepass changeit
fi
