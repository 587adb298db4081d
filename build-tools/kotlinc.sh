#!/usr/bin/env bash
# Compiles the Kotlin sources (main: the app with its stand-ins and R; test: the tests) with the
# embeddable Kotlin compiler and the parcelize plugin; javac compiles the Java sources after it.
set -euo pipefail
mode=$1
target=$2
root=$(cd "$(dirname "$0")/.." && pwd)
compiler=$(printf '%s:' "$target"/kotlinc/*.jar)
if [ "$mode" = main ]; then
  sources=("$target/app-src" "$target/generated-sources/r")
  out=$target/classes
  classpath=$(cat "$target/compile.cp"):$target/aar-classes
else
  sources=("$root/src/test/java" "$root/stubs/server")
  out=$target/test-classes
  classpath=$(cat "$target/test.cp"):$target/aar-classes:$target/classes:$target/test-classes
fi
existing=()
for s in "${sources[@]}"; do [ -d "$s" ] && existing+=("$s"); done
[ -n "$(find "${existing[@]}" -name '*.kt' 2>/dev/null | head -1)" ] || exit 0
mkdir -p "$out"
exec java -Xmx3g -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$out" -classpath "$classpath" -jvm-target 17 -no-stdlib -no-reflect -nowarn \
  -Xnullability-annotations=@android.annotation:warn -Xskip-metadata-version-check \
  -Xplugin="$(ls "$target"/kotlinc/kotlin-parcelize-compiler-*.jar)" \
  "${existing[@]}"
