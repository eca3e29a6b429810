#!/usr/bin/env bash
# Copies the source files that build/sources.txt names into <out>, keeping their paths: one glob a line, relative
# to the project's root ('**' spans folders); a line '!glob' takes matching files out again; '#' starts a comment.
# Usage: select-sources.sh <root> <out>
set -euo pipefail
shopt -s globstar nullglob
ROOT=$(cd "$1" && pwd); OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$ROOT"
declare -A keep=()
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=${line//[[:space:]]/}
  [ -z "$line" ] && continue
  if [[ $line == !* ]]; then
    for f in ${line#!}; do unset "keep[$f]"; done
  else
    for f in $line; do [[ -f $f && ( $f == *.java || $f == *.kt ) ]] && keep[$f]=1; done
  fi
done < build/sources.txt
for f in "${!keep[@]}"; do mkdir -p "$OUT/$(dirname "$f")"; cp -p "$f" "$OUT/$f"; done
echo "select-sources: ${#keep[@]} files"
