#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar, puts its classes on the classpath (the main output;
# Robolectric's test-scoped ones on the test output) and generates R.java and target/resources.ap_
# from src/main/res and the AARs' res/.
set -euo pipefail
cd "$(dirname "$0")/.."
res=() pkgs=()
mkdir -p target/classes target/test-classes target/generated-sources/r
for aar in target/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$aar")")
  case $(basename "$d") in androidx.test.monitor-*|androidx.test.espresso.espresso-idling-resource-*) out=target/test-classes ;; *) out=target/classes ;; esac
  [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "../../$d/classes.jar" && rm -rf META-INF)
  pkg=$(grep -ao 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # androidx.core repeats support-compat's resources, which aapt refuses: its R comes from those.
  [ -d "$d/res" ] && [ "$pkg" != androidx.core ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
