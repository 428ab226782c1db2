# Builds the app with aapt2 and javac, then runs its tests.
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
cp=$(ls $PWD/dependency/*.jar | tr '\n' :)
for a in dependency/*.aar; do
  d=$(basename $a .aar) && unzip -qo $a -d $d && cp=$cp$PWD/$d/classes.jar:
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  pk=$pk:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $cap/res -o capacitor.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --auto-add-overlay \
  -A ../src/main/assets -A $cap/assets -R *.zip --java gen --custom-package com.getcapacitor.android --extra-packages ${pk:1}
javac -cp $cp -d classes $(find ../src $cap/java gen -name '*.java')
mkdir -p classes/com/android/tools && echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
java -cp classes:$cp org.junit.runner.JUnitCore app.jalredor.twa.MainActivityTest
