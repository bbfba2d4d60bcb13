#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, links the app's resources with Debian's aapt
# into target/sdkdemo.apk (read by Robolectric) and compiles every package's R into target/classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar gen && mkdir -p aar gen classes
res=() pkgs=com.branevan.page28:com.branevan.page28_tab1:com.branevan.page28_tab2:com.branevan.page28_tab3
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's/<id name=\("[^"]*"\)[^/]*\/>/<item type="id" name=\1\/>/g'
    res+=(-S "$d/res")
  fi
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
rm -rf aars
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J gen -F sdkdemo.apk
javac -nowarn -d classes $(find gen -name R.java)
