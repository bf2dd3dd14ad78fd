#!/usr/bin/env bash
# 1. unpacks target/aar-files/*.aar (copied there by maven-dependency-plugin) into target/aars/<name>/
# 2. extracts each AAR's classes.jar and libs/*.jar into target/classes (=> on compile and test classpaths)
# 3. runs Debian's aapt (v1) over src/main/res + the res/ of every AAR, producing
#    target/generated-sources/r/**/R.java (app package + extra packages + every AAR's package)
#    target/resources.ap_ (compiled resources + binary manifest, loaded by Robolectric)
# usage: android-res.sh <basedir> <builddir> <extra-packages colon-separated> <framework-res.apk> <jar tool>
set -euo pipefail
BASE=$1; OUT=$2; EXTRA=${3:-}; FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}; JAR=${5:-jar}

CLASSES=$OUT/classes
mkdir -p "$OUT/aars" "$CLASSES"
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$OUT/aars/$n
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      (cd "$CLASSES" && "$JAR" xf "$j" && rm -rf META-INF)
    done
    # aapt v1 rejects re-declaring a framework attr with a format inside declare-styleable
    # (<attr format="float" name="android:alpha"/>, used by constraintlayout 2.x); aapt2 ignores it. Drop the format.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$d/.done"
  fi
done
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
      -J "$GEN" -F "$OUT/resources.ap_")
[ -d "$BASE/src/main/res" ] && args+=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
pkgs=()
[ -n "$EXTRA" ] && IFS=: read -r -a pkgs <<< "$EXTRA"
if [ -d "$OUT/aars" ]; then
  for d in $(ls -d "$OUT"/aars/*/ | sort); do
    d=${d%/}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
fi
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
fi
echo "aapt ${args[*]}" > "$OUT/aapt-command.txt"
aapt "${args[@]}"
