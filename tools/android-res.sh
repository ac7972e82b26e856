#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin copied
# the AAR files to target/aar-files/{main,all}.  It
#  1. unzips every AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs, e.g. androidx.test:monitor, into target/test-classes);
#  2. compiles src/main/res + all AAR res dirs with aapt v1 into target/resources.ap_ (binary
#     resources for Robolectric), pinning the app's ids with res/values/public.xml;
#  3. keeps the library R classes (one per AAR package) in target/generated-sources/android-r and
#     drops the generated app R (the committed src/main/java/com/sr/accelerate/R.java is used);
#  4. checks every id in the committed R.java that the table defines has the same value.
set -euo pipefail
cd "${1:-.}"
APP_PKG=com.sr.accelerate        # namespace: manifest package, R package, resource-table package
APP_ID=com.acc.dailirsabc        # applicationId: what getPackageName() returns
FW=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}
T=target
rm -rf "$T/aar" "$T/res-ids" "$T/aapt-r" "$T/generated-sources/android-r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/aapt-r" "$T/generated-sources/android-r"

unpack() {  # $1 = aar file, $2 = where its classes go
  local n; n=$(basename "$1" .aar)
  unzip -q -o "$1" -d "$T/aar/$n"
  for j in "$T/aar/$n/classes.jar" "$T/aar/$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$2" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.version' 2>/dev/null || [ $? -eq 11 ]   # 11 = nothing left after -x
  done
  return 0
}
for f in "$T"/aar-files/main/*.aar; do unpack "$f" "$T/classes"; done
for f in "$T"/aar-files/all/*.aar; do
  [ -e "$T/aar-files/main/$(basename "$f")" ] || unpack "$f" "$T/test-classes"
done

python3 tools/fix-aar-res.py "$T/aar"

# -S order = precedence (first wins): app, then libraries (dependants before their dependencies).
RES=(-S src/main/res)
PKGS=()
for n in $(cat tools/aar-order.txt); do
  d=$(ls -d "$T"/aar/"$n"-[0-9]* 2>/dev/null | head -1) || true
  [ -n "$d" ] || { echo "android-res: no AAR for $n" >&2; exit 1; }
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  PKGS+=("$p")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
python3 tools/gen-ids.py "$T/res-ids" src/main/res "$T"/aar/*/res
RES+=(-S "$T/res-ids")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" "${RES[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  --rename-manifest-package "$APP_ID" \
  -J "$T/aapt-r" -F "$T/resources.ap_"

(cd "$T/aapt-r" && find . -name R.java ! -path "./${APP_PKG//.//}/R.java" -exec cp --parents {} ../generated-sources/android-r/ \;)
python3 tools/check-r-ids.py "src/main/java/${APP_PKG//.//}/R.java" "$T/aapt-r/${APP_PKG//.//}/R.java"
