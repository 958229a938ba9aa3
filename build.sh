set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
mvn -q clean test-compile
cp -r src/main/res target
awk -F'[ ;]+' 'BEGIN{print "<resources>"}/ class [a-z]/{t=$6}/ int /{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}END{print "</resources>"}' src/main/java/com/lorlavia/production103822/R.java >target/res/values/public.xml
m=~/.m2/repository
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14-*/*.jar -F target/app.ap_
(cd target/test-classes && jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar && jar xf classes.jar)
mvn test
