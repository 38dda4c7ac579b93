#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AARs (classes into target/classes, test AARs into
# target/test-classes), compiles and links every resource with Debian's aapt2 into
# target/resources.ap_, generates the libraries' R classes and makes the key store of the stub
# API server when it is missing.  Usage: build/resources.sh KEYSTORE PASSWORD
set -euo pipefail
t=target
rm -rf $t/res $t/generated-sources/r
mkdir -p $t/res $t/classes $t/test-classes $t/generated-sources/r
links=() packages=()
for aar in $t/aar/*.aar $t/aar-test/*.aar; do
  d=$t/res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  case $aar in $t/aar-test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  if [ -f "$d/classes.jar" ]; then unzip -qqo "$d/classes.jar" -d $out; fi
  if [ $out = $t/classes ] && [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[1-9]*   # API 31+ resources, beyond Debian's framework-res
    aapt2 compile --dir "$d/res" -o "$d.zip"
    links+=(-R "$d.zip")
  fi
  if [ -s "$d/R.txt" ]; then packages+=("$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"); fi
done
aapt2 compile --dir src/main/res -o $t/res/app.zip

# The committed R classes keep their numbers: aapt2 gets them as stable ids.
awk '/static final class/ { type = $5 }
     /static final int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
       name = $5; if (type == "style") gsub("_", ".", name)
       printf "proje.polifarmasi1:%s/%s = 0x%08x\n", type, name, $7 }' \
  src/main/java/proje/polifarmasi1/R.java src/main/java/androidx/cardview/R.java > $t/res/stable-ids.txt

aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" -R $t/res/app.zip \
  --stable-ids $t/res/stable-ids.txt --java $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm $t/generated-sources/r/proje/polifarmasi1/R.java $t/generated-sources/r/androidx/cardview/R.java

if [ ! -f "$1" ]; then
  keytool -genkeypair -keystore "$1" -storetype PKCS12 -storepass "$2" -alias api -keyalg RSA \
    -validity 3650 -dname CN=api.example -ext SAN=dns:api.example
fi
