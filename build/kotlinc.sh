#!/usr/bin/env bash
# Compiles the Kotlin files of <target>/sources (reading the Java files beside them and the generated R) into
# <target>/classes with kotlin-compiler-embeddable, the parcelize and android-extensions plugins, android-all last.
# Usage: kotlinc.sh <target> <compile class path> <compiler class path> <res dir>
set -euo pipefail
T=$1; CP=$2; KCP=$3; RES=$(cd "$4" 2>/dev/null && pwd || echo "$4")
if [ -z "$(find "$T/sources" -name '*.kt' -print -quit)" ]; then echo "kotlinc: no Kotlin files"; exit 0; fi
android=$(tr ':' '\n' <<<"$CP" | grep '/android-all' | paste -sd:)
rest=$(tr ':' '\n' <<<"$CP" | grep -v '/android-all' | paste -sd:)
# Kotlin finds Java classes by package under each source root: give it the roots, not the copy's top folder
roots=(); for r in src/main/java stubs/java; do [ -d "$T/sources/$r" ] && roots+=("$T/sources/$r"); done
exec java -Xmx4g -Xss8m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$T/classes" -cp "$rest:$android" -jvm-target 1.8 -no-stdlib -no-reflect -nowarn \
  -language-version 1.6 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$T/kotlin-plugins/kotlin-parcelize-compiler-1.7.22.jar" \
  -Xplugin="$T/kotlin-plugins/kotlin-android-extensions-1.7.22.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.welvonex \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$RES" \
  -P plugin:org.jetbrains.kotlin.android:features=views \
  "${roots[@]}" "$T/generated-sources/r"
