#!/bin/bash
# Unzips each AAR that Maven copied, makes R with aapt from the app's and the AARs' resources,
# and puts the AARs' classes on the class paths (test-scope AARs on the test class path only).
set -e
T=$1; A=$T/aar; S=; P=
mkdir -p $A/x $T/r $T/classes $T/test-classes
for f in $A/all/*/*.aar; do
  n=$(basename $f .aar); d=$A/x/$n; unzip -qo $f -d $d
  if [ -e $A/main/$n-aar ]; then
    o=$T/classes; P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
    if [ -d $d/res ]; then
      S="$S -S $d/res"
      # aapt v1 rejects <id name="x"/>
      sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values/values.xml 2>/dev/null || true
    fi
  else o=$T/test-classes; fi
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -e $j ] || unzip -qo $j -d $o; done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -J $T/r -F $T/resources.ap_ \
  --extra-packages ${P#:} -S src/main/res $S
