#!/usr/bin/env bash
# Builds the app and starts it under Robolectric in its test.
set -euo pipefail
cd "$(dirname "$0")"
npm install
mvn -q dependency:copy-dependencies dependency:build-classpath -Dmdep.outputFile=target/cp
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/aar target/gen
for a in target/dependency/*.aar; do unzip -qo "$a" -d target/aar/$(basename "$a" .aar); done
sed -i 's/<id name=/<item type="id" name=/g' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res \
  $(printf -- '-S %s ' target/aar/*/res) -A src/main/assets -A $cap/assets -I $(grep -o '[^:]*android-all[^:]*' target/cp) \
  -F target/app.apk -J target/gen --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
cp=target/classes:$(cat target/cp):$(ls target/aar/*/classes.jar | paste -sd:)
javac -d target/classes -cp $cp $(find src target/gen $cap/java -name '*.java')
java -cp src/test/resources:$cp org.junit.runner.JUnitCore com.qualanor.projectsurvival.MainActivityTest
