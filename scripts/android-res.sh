#!/usr/bin/env bash
# Android resource step for the Maven build (bound to generate-sources by exec-maven-plugin).
#   android-res.sh <project.basedir> <project.build.directory> [excluded sources]
# 0. copies src/main/java and stubs/ into target/main-src, less the excluded paths (the pom's list)
# 1. installs Debian's aapt + android-framework-res if missing
# 2. puts the classes of every unpacked AAR on the class path (main AARs -> target/classes,
#    test-only AARs such as androidx.test:monitor -> target/test-classes)
# 3. links app res + in-project library res + every AAR's res with aapt into target/resources.ap_
#    and generates the R classes of the library packages (--extra-packages)
# 4. checks that the ids aapt gave the app's resources equal the committed
#    src/main/java/<app>/R.java, then drops aapt's app R (the committed one is compiled)
# 5. writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2
APP_PKG=com.garnolio.fj
MANIFEST=$BASE/src/main/AndroidManifest.xml
ASSETS=$BASE/src/main/assets
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# in-project library modules: res dir and the package of their R class
LOCAL_LIBS=("$BASE/src/h5sdk/res:com.melrivo.h5sdk")

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  echo "[android-res] installing aapt and android-framework-res"
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi

SRC=$OUT/main-src
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$SRC/"
for x in ${3:-}; do rm -rf "${SRC:?}/$x"; done

GEN=$OUT/generated-sources/aapt
TRES=$OUT/generated-test-resources/aapt/com/android/tools
rm -rf "$GEN" "$OUT/aapt"; mkdir -p "$GEN" "$TRES" "$OUT/aapt" "$OUT/classes" "$OUT/test-classes"

S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for l in "${LOCAL_LIBS[@]}"; do S_ARGS+=(-S "${l%%:*}"); PKGS+=("${l##*:}"); done

# unzip <zip> into <dir> (python3: no dependency on the unzip package)
unzip_to() { python3 -c 'import sys, zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$1" "$2"; }

# explode each AAR once (again when the .aar is newer than its folder)
explode() { # aar-file -> prints its folder
  local x=$OUT/aar/x/$(basename "$1" .aar)
  if [ ! -d "$x" ] || [ "$1" -nt "$x" ]; then
    rm -rf "$x"; mkdir -p "$x"; unzip_to "$1" "$x"
    [ -d "$x/res" ] && python3 "$BASE/scripts/aapt1-compat.py" "$x/res" >&2
  fi
  echo "$x"
}

unpack_classes() { # aar-folder class-dir (skipped while a stamp in class-dir is newer than the folder)
  local j stamp=$2/META-INF/aar-stamps/$(basename "$1")
  [ -f "$stamp" ] && [ "$stamp" -nt "$1" ] && return 0
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip_to "$j" "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"; mkdir -p "${stamp%/*}"; touch "$stamp"
}

for a in "$OUT"/aar/main/*.aar; do
  d=$(explode "$a")
  unpack_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in "$OUT"/aar/all/*.aar; do
  # test-only AARs (androidx.test:monitor, espresso-idling-resource): classes onto the test class path
  [ -f "$OUT/aar/main/$(basename "$a")" ] || unpack_classes "$(explode "$a")" "$OUT/test-classes"
done

# pin the committed ids of every resource that res/ or a library defines (writes res/values/public.xml)
python3 "$BASE/scripts/pin-ids.py" "$BASE" $(printf '%s\n' "${S_ARGS[@]}" | grep -v '^-S$' | tail -n +2)

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
A_ARGS=(); [ -d "$ASSETS" ] && A_ARGS=(-A "$ASSETS")
CMD=(aapt package -f -m --auto-add-overlay
     -M "$MANIFEST" -I "$FRAMEWORK" "${S_ARGS[@]}" "${A_ARGS[@]}"
     -J "$GEN" --extra-packages "$EXTRA"
     --output-text-symbols "$OUT/aapt"
     -F "$OUT/resources.ap_")
printf '%q ' "${CMD[@]}" > "$OUT/aapt/command.txt"; echo >> "$OUT/aapt/command.txt"
"${CMD[@]}" > "$OUT/aapt/aapt.log" 2>&1 || { cat "$OUT/aapt/aapt.log" >&2; exit 1; }

# androidx.core >= 1.7 code reads R.styleable.ColorStateListItem_android_lStar on API >= 31:
# point it at the app:lStar slot (aapt1-compat.py removed android:lStar from that styleable)
for r in $(grep -rl 'ColorStateListItem_lStar' "$GEN"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" || \
    sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar *= *\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$r"
done

APP_R_GEN=$GEN/${APP_PKG//.//}/R.java
APP_R_SRC=$BASE/src/main/java/${APP_PKG//.//}/R.java
python3 - "$APP_R_SRC" "$APP_R_GEN" <<'PY'
import re, sys
def parse(path):
    ids, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'\bclass\s+(\w+)\s*\{', line)
        if m and m.group(1) != 'R':
            cls = m.group(1); continue
        m = re.search(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', line)
        if m and cls and cls != 'styleable':
            ids[(cls, m.group(1))] = int(m.group(2), 16)
    return ids
committed, linked = parse(sys.argv[1]), parse(sys.argv[2])
bad = [f"R.{t}.{n}: committed 0x{v:08x}, aapt gave 0x{linked[(t, n)]:08x}"
       for (t, n), v in sorted(committed.items()) if (t, n) in linked and linked[(t, n)] != v]
gone = [f"R.{t}.{n}" for (t, n) in sorted(committed) if (t, n) not in linked]
if gone:
    print("[android-res] WARNING: committed R has fields no resource defines: " + ", ".join(gone), file=sys.stderr)
if bad:
    print("[android-res] ERROR: committed R.java disagrees with the linked resources "
          "(pin them in res/values/public.xml):\n  " + "\n  ".join(bad), file=sys.stderr)
    sys.exit(1)
print(f"[android-res] committed R.java: {len(committed)} ids, all equal to aapt's")
PY
mv "$APP_R_GEN" "$OUT/aapt/R.java.app-generated"   # the committed R.java is the one compiled

# Robolectric 4.18.1 (DefaultManifestFactory) reads only these three keys; assets are read from
# inside the resource apk (aapt -A), android_merged_assets / android_merged_resources are ignored.
cat > "$TRES/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
