#!/usr/bin/env bash
# Makes R (final ids) and the resource apk that Robolectric reads, with Debian's aapt, from the app's
# manifest, res and assets, stubs/res and the res folder of every AAR that Maven copied to $1/aar.
# Usage: make-r.sh TARGET_DIR PROJECT_DIR
set -euo pipefail
target=$1; top=$2
rm -rf "$target/aar-res" "$target/generated-sources/r"
mkdir -p "$target/aar-res" "$target/generated-sources/r"
res_args=(-S "$top/src/main/res")
[ -d "$top/stubs/res" ] && res_args+=(-S "$top/stubs/res")
packages=ru.sollenix.vocaberry
for aar in "$target"/aar/*.aar; do
  dir="$target/aar-res/$(basename "$aar" .aar)"
  mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar" 'res/*' AndroidManifest.xml 2>/dev/null || true)
  # aapt 1 rejects a format on a framework attribute that a styleable re-declares (aapt2 allows it)
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"
