#!/usr/bin/env bash
# Compiles src/main/res and the manifest with Debian's aapt against the API-29 framework, over the rewritten AAR
# res/ of libs/target/aar-res: R classes for com.welvonex, the libraries and com.xh.lib / klinechart (same ids) into
# <target>/generated-sources/r, the resource apk into <target>/resources.ap_, and the Robolectric test config.
# Usage: aapt.sh <root> <target>
set -euo pipefail
ROOT=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd)
AARRES=$ROOT/libs/target/aar-res
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/res-ids"; mkdir -p "$GEN" "$T/res-ids/values"
# ids that layouts name as @id/x before any @+id/x declares them (material 1.4.0 does)
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  find "$ROOT/src/main/res" "$AARRES" -regex '.*/layout[^/]*/[^/]*\.xml' -print0 2>/dev/null \
    | xargs -0 -r grep -ho '"@id/[A-Za-z0-9_]*"' | sort -u | sed 's|"@id/\(.*\)"|  <item type="id" name="\1"/>|'
  echo '</resources>'; } > "$T/res-ids/values/ids_forward.xml"
args=(package -f -m -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" -J "$GEN" -F "$T/resources.ap_" --auto-add-overlay
      -S "$ROOT/src/main/res" -S "$T/res-ids")
for d in "$AARRES"/*/; do args+=(-S "$d"); done
[ -d "$ROOT/src/main/assets" ] && args+=(-A "$ROOT/src/main/assets")
pkgs=$(paste -sd: "$AARRES/packages.txt"):com.xh.lib:com.github.fujianlian.klinechart
aapt "${args[@]}" --extra-packages "$pkgs"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.welvonex
PROPS
echo "aapt: R for com.welvonex and $(tr ':' '\n' <<<"$pkgs" | wc -l) more packages"
