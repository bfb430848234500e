#!/bin/bash
# Links res/ under the ids of R.java into target/res.apk, then tests.
set -e
cd "$(dirname "$0")"
mvn -q test-compile
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} /static final class/{t=$5} /static int/{sub(";","",$6)
if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"
print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/com/pritavo/books10139/R.java > target/ids/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/res.apk
unzip -qo $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn -B -ntp test
