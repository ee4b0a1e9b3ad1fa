#!/usr/bin/env bash
# Links the app's resources with the AARs' resources through Debian's aapt (Android 10), writes R.java
# for com.brabenex and for every library package, and the config Robolectric reads to load them.
# Usage: link-resources.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 framework=$3
out=$target/aapt
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/generated-sources/r" "$target/generated-test-resources/aapt/com/android/tools"

# aapt (Android 10) reads neither aapt2's <id name=".."/> shorthand, nor a format on an android: attribute
# in a styleable, nor an id named before it is declared: the AARs' resources are copied with those written
# the older way.
rm -rf "$target/aar/res"
python3 - "$target/aar/unpacked" "$target/aar/res" <<'PY'
import os, re, shutil, sys
src, dst = sys.argv[1:3]
for name in sorted(os.listdir(src)):
    res = os.path.join(src, name, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    shutil.copytree(res, os.path.join(dst, name))
    for folder in os.listdir(os.path.join(dst, name)):
        if folder.startswith("layout"):
            # aapt2 takes an id that a later view declares; aapt wants it declared where it is named
            for file in os.listdir(os.path.join(dst, name, folder)):
                path = os.path.join(dst, name, folder, file)
                text = open(path, encoding="utf-8").read()
                open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
        if not folder.startswith("values"):
            continue
        for file in os.listdir(os.path.join(dst, name, folder)):
            path = os.path.join(dst, name, folder, file)
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            open(path, "w", encoding="utf-8").write(text)
PY

# aapt (Android 10) has no navigation resource type: the graphs are linked as xml resources (and named
# so where the resources name them), and R gets a navigation class that names the same ids.
app_res=$base/src/main/res
if [ -d "$app_res/navigation" ]; then
  app_res=$out/res-app
  cp -r "$base/src/main/res" "$app_res"
  mkdir -p "$app_res/xml"
  mv "$app_res"/navigation/* "$app_res/xml/"
  rmdir "$app_res/navigation"
  grep -rl '@navigation/' "$app_res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
resdirs=(-S "$app_res")
packages=()
for dir in "$target"/aar/unpacked/*/; do
  [ -d "$target/aar/res/$(basename "$dir")" ] || continue
  resdirs+=(-S "$target/aar/res/$(basename "$dir")")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# the committed code also names the app's R under other packages (com.brabenex.v2.R, ...): each package
# whose R the sources import or name gets the app's ids too
named=$(grep -rhoE '(^import ([a-z][a-z0-9_]*\.)+R;?$)|\b([a-z][a-z0-9_]*\.)+R\.(id|layout|string|drawable|color|dimen|style|anim|raw|xml|menu|navigation|array|font|mipmap|bool|integer|styleable|attr)\b' \
  "$target/src/main" | sed -E 's/^import //; s/;$//; s/\.R(\..*)?$//' | sort -u)
extra=$(printf "%s\n" "${packages[@]}" $named | grep -vxE 'com\.brabenex|android' | sort -u | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$extra"

if [ -d "$base/src/main/res/navigation" ]; then
  python3 - "$target/generated-sources/r" "$base/src/main/res/navigation" <<'PY'
import os, re, sys
gen, navdir = sys.argv[1:3]
names = {f[:-4] for f in os.listdir(navdir) if f.endswith(".xml")}
for root, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        block = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
        if f != "R.java" or not block:
            continue
        fields = [l for l in block.group(1).splitlines() if re.search(r" (\w+)=", l) and re.search(r" (\w+)=", l).group(1) in names]
        nav = "    public static final class navigation {\n" + "\n".join(fields) + "\n    }\n"
        open(path, "w", encoding="utf-8").write(text[:block.start()] + nav + text[block.start():])
PY
fi

cat > "$target/generated-test-resources/aapt/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.brabenex
PROPS
