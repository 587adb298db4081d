#!/usr/bin/env bash
# The Android part of the Maven build (what the Android Gradle plugin would do):
#  - takes every AAR that Maven copied to target/aar-files apart: its classes.jar onto the class path;
#  - compiles the app's res/ with the AARs' res/ by Debian's aapt into the R classes and the
#    resource package that Robolectric loads (com/android/tools/test_config.properties);
#  - makes the certificate and hosts file that point the app's hosts at the stand-in server.
set -euo pipefail
target=$1
server_ip=${2:-127.0.0.1}
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
libres=$target/aar-res
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/aar-classes" "$aars" "$target/test-classes/com/android/tools" "$libres" "$gen"

packages=(com.tencent.qcloud.tuikit.tuichat com.selnoto.lbanners com.xuexiang.xui)
res_args=(-S "$root/src/main/res")
[ -d "$root/stubs/res" ] && res_args+=(-S "$root/stubs/res")
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/aar-classes" -x 'META-INF/MANIFEST.MF'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/aar-classes" -x 'META-INF/MANIFEST.MF'; done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  rm -rf "${libres:?}/$name" && cp -r "$dir/res" "$libres/$name"
  # three rewrites that aapt 10 needs on newer AAR resources
  find "$libres/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$libres/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$libres/$name")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# javac and the tests find them in the output folder; kotlinc is given aar-classes itself
cp -a "$target/aar-classes/." "$target/classes/"

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$target/resources.ap_"

{
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=com.example.bluelive"
  [ -d "$root/src/main/assets" ] && echo "android_merged_assets=$root/src/main/assets"
} > "$target/test-classes/com/android/tools/test_config.properties"

# The stand-in server's certificate, and the hosts the code names, pointed at this machine.
hosts=(api.app.example app.example shop.example music-service.example share.videoshare.example
       restapi.amap.com marketing-api.vivo.com.cn)
if [ ! -f "$target/stub-server.jks" ]; then
  san=$(printf 'dns:%s,' "${hosts[@]}")
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server \
    -ext "SAN=${san%,}" -keystore "$target/stub-server.jks" -storepass stubserver -keypass stubserver >/dev/null
fi
printf "$server_ip %s\\n" "${hosts[@]}" > "$target/stub-hosts"
