#!/usr/bin/env bash
# Run by the pom at generate-sources, with the build folder (default target/) as argument. Maven puts no AAR on a class path, so this step
#  1. unpacks each AAR (target/aar, copied there by the pom), and its classes.jar and libs/*.jar into target/classes,
#  2. copies each AAR's res/ into target/res-libs, with the few rewrites Android 10's aapt needs,
#  3. runs aapt once over src/main/res and those res/ folders: R.java for the app's packages and each
#     AAR's own package, and target/resources.ap_, the resource apk Robolectric loads
#     (com/android/tools/test_config.properties on the test class path points at it).
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$(pwd)
T=${1:-$BASE/target}
A=$T/aar
LIBRES=$T/res-libs
GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$GEN" "$T/test-classes/com/android/tools"
rm -rf "$LIBRES" && mkdir -p "$LIBRES"

# The app's packages whose R the code names.
pkgs="com.cylefen.doctor.cash:com.cylefen.doctor.herbs:com.cylefen.doctor.usermodule:com.cylefen.doctor.visits"
pkgs="$pkgs:com.cylefen.doctor.education:com.app.doctor.visits:com.dorvino.doctor.usermodule"
pkgs="$pkgs:com.nornenix.baselibrary:com.nornenix.commonlibrary"
resargs=()
for f in "$A"/*.aar; do
  n=$(basename "$f" .aar)
  d=$A/$n
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  # stubs/com/yalantis/ucrop/UCrop.java stands in for the fork's UCrop, which 2.2.0's class would hide
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 'com/yalantis/ucrop/UCrop.class' 'com/yalantis/ucrop/UCrop$Options.class' 2>/dev/null || [ $? -eq 11 ]; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
  if [ -d "$d/res" ]; then resargs+=(-S "$LIBRES/$n"); fi
done

python3 - "$A" "$LIBRES" <<'PY'
import os, re, shutil, sys
src_root, dst_root = sys.argv[1], sys.argv[2]
for n in sorted(os.listdir(src_root)):
    if n.endswith(".aar"):
        continue
    res = os.path.join(src_root, n, "res")
    if not os.path.isdir(res):
        continue
    dst = os.path.join(dst_root, n)
    os.makedirs(dst, exist_ok=True)
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            continue  # this aapt (Android 10) knows no attributes past API 29
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            p, q = os.path.join(res, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(p, q)
                continue
            text = open(p, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:translation[XYZ]")', r"<attr \1", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(q, "w", encoding="utf-8").write(text)
PY

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -I "$FW" --extra-packages "$pkgs" "${assets[@]}" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.cylefen.doctor
PROPS
