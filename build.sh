#!/bin/sh -e
# Android steps that Maven can't do (AAR classes, linked resources, Capacitor's Java), then the tests.
npm ci
T=$PWD/target C=$PWD/node_modules/@capacitor/android/capacitor/src/main P=
mvn -q dependency:copy-dependencies
mkdir -p $T/classes/com/android/tools $T/res
for a in $T/dependency/*.aar; do
  d=${a%.aar}; mkdir -p $d; cd $d; jar xf $a; cd $T/classes; jar xf $d/classes.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $T/res/${d##*/}.zip
done
cd $T/..; aapt2 compile --dir $C/res -o $T/res/capacitor.zip
aapt2 link -o $T/app.ap_ -I $T/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --target-sdk-version 34 -A src/main/assets -A $C/assets --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} $T/res/*.zip
javac -nowarn -d $T/classes -cp "$T/classes:$T/dependency/*" $(find $C/java $T/gen -name '*.java')
echo android_resource_apk=$T/app.ap_ > $T/classes/com/android/tools/test_config.properties
mvn -ntp test
