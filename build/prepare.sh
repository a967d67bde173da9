#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). Gathers what the compilers see into target/src-build:
# src/main/java less the parts listed in build/out-of-build.txt, the stand-ins in stubs/*, the classes that
# protoc makes from src/main/proto and the R classes that aapt makes from src/main/res and the AARs' res.
# The AARs' classes go to target/classes (androidx.test's to target/test-classes), where the compilers and
# Robolectric find them; Robolectric reads the resource APK through test_config.properties.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
SRC="$T/src-build"
rm -rf "$SRC" && mkdir -p "$SRC" "$T/classes" "$T/test-classes/com/android/tools"

python3 - "$ROOT" "$SRC" <<'PY'
import os, re, shutil, sys
root, out = sys.argv[1], sys.argv[2]
pats = [l.split("#")[0].strip() for l in open(os.path.join(root, "build/out-of-build.txt"))]
pats = [p for p in pats if p]
def glob(p):  # * and ? stay within one folder
    return re.escape(p).replace(r"\*", "[^/]*").replace(r"\?", "[^/]")
def left_out(rel):
    return any(rel.startswith(p) if p.endswith("/") else re.fullmatch(glob(p), rel) for p in pats)
base = os.path.join(root, "src/main/java")
for d, _, files in os.walk(base):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), base)
        if not left_out(rel):
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(d, f), os.path.join(out, rel))
stubs = os.path.join(root, "stubs")
for lib in sorted(os.listdir(stubs)) if os.path.isdir(stubs) else []:
    if os.path.isdir(os.path.join(stubs, lib)) and "stubs/%s/" % lib not in pats:
        shutil.copytree(os.path.join(stubs, lib), out, dirs_exist_ok=True)
PY

if compgen -G "$ROOT/src/main/proto/*.proto" >/dev/null; then
  (cd "$ROOT/src/main/proto" && protoc -I . --java_out="$SRC" $(find . -name '*.proto' | sort))
fi

packages="com.dalvetro.foundation:com.dalvetro.funchat.common.resources:com.dalvetro.funchat.service"
packages+=":com.dalvetro.funchat.service.chat:com.dalvetro.funchat.mission:com.dalvetro.funchat.data"
packages+=":com.dalvetro.uikit:com.dalvetro.component_update:com.dalvetro.download"
resdirs=()
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [[ -d "$d" && "$d" -nt "$f" ]] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for aar in "$T"/aars/*/; do
  name="$(basename "$aar")"
  dest="$T/classes"; [[ "$name" =~ ^(monitor|espresso) ]] && dest="$T/test-classes"
  if [[ "$name" == refresh-layout-kernel && ! -f "${aar}classes-androidx.jar" ]]; then
    # SmartRefreshLayout's served builds name the old support library: jetify it once.
    asm="$HOME/.m2/repository/org/ow2/asm"
    java -cp "$asm/asm/9.6/asm-9.6.jar:$asm/asm-commons/9.6/asm-commons-9.6.jar" "$ROOT/build/Jetify.java" \
      "${aar}classes.jar" "${aar}classes-androidx.jar"
    mv "${aar}classes-androidx.jar" "${aar}classes.jar" && touch "${aar}classes-androidx.jar"
  fi
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [[ -f "$jar" ]] && unzip -qo "$jar" -d "$dest"
  done
  if [[ -d "${aar}res" ]]; then
    # aapt 1 rejects three forms these res folders use: rewrite them in the unpacked copies.
    find "${aar}res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g'
    resdirs+=(-S "${aar}res")
  fi
  pkg="$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)"
  [[ -n "$pkg" && ! "$name" =~ ^(monitor|espresso) ]] && packages+=":$pkg"
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -A "$ROOT/src/main/assets" -S "$ROOT/src/main/res" "${resdirs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$SRC" -F "$T/resources.ap_" --extra-packages "$packages"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dalvetro.funchat
PROPS
