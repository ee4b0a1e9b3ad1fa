#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into TARGET/aar/files (classes.jar, libs, res, manifest) and merges
# all their classes into TARGET/aar/aar-classes.jar, the jar that the profile "aar-classes" puts on the
# class path.
# Usage: unpack-aars.sh TARGETDIR
set -euo pipefail
target=$1
unpacked=$target/aar/unpacked merged=$target/aar/merged
rm -rf "$unpacked" "$merged"
mkdir -p "$unpacked" "$merged"
for aar in "$target"/aar/files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$unpacked/$name" 2>/dev/null || true
  for jar in "$unpacked/$name"/classes.jar "$unpacked/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$merged"
    # Kotlin finds top-level functions (findNavController, navArgs ...) through these module files
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$merged" 2>/dev/null || true; }
  done
done
rm -f "$target/aar/aar-classes.jar"
jar cf "$target/aar/aar-classes.jar" -C "$merged" .
