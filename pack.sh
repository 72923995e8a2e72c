#!/usr/bin/env bash
# Packs the app's resources into target/resources.ap_ for Robolectric, each id fixed at R.java's number,
# and puts androidx.test:monitor's classes (an AAR, which Maven leaves off the class path) in target/.
set -euo pipefail
repo=$1
rm -rf target/res
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/org/brivenia/admin/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
  -F target/resources.ap_
cd target && jar xf "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
