#!/usr/bin/env bash
# Unpacks the AARs that libs/pom.xml copies to <target>/aars: their classes.jar and libs/*.jar into <target>/classes
# (so the libs jar carries them), their res/ rewritten for aapt v1 into <target>/aar-res/<name>/, and their
# manifest packages listed in <target>/aar-res/packages.txt. Three support-library AARs are jetified first.
# Usage: prepare-aars.sh <libs target dir> <jetifier class path>
set -euo pipefail
T=$(cd "$1" && pwd); JCP=$2; HERE=$(cd "$(dirname "$0")" && pwd)
cd "$T"
rm -rf aar aar-res jetified; mkdir -p aar aar-res jetified classes
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  case $n in
    com.afollestad.material-dialogs.*|me.zhanghai.android.materialprogressbar.*|com.yalantis.ucrop-*)
      java -cp "$JCP" "$HERE/Jetify.java" "$f" "jetified/$n.aar"; f="jetified/$n.aar";;
  esac
  unzip -q -o "$f" -d "aar/$n"
  for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  if [ -d "aar/$n/res" ] && [ -n "$(ls -A "aar/$n/res")" ]; then
    cp -r "aar/$n/res" "aar-res/$n"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1 >> aar-res/packages.txt
  fi
done
# aapt v1: <id name="x"/> is <item type="id" name="x"/>; android: attrs in a declare-styleable take no format
find aar-res -path '*/values*/*.xml' -print0 | xargs -0 perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
  s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;'
sort -u -o aar-res/packages.txt aar-res/packages.txt
