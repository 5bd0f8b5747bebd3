#!/usr/bin/env bash
# Run by the pom in generate-sources. Unpacks each AAR that Maven resolved (target/aars.txt) into target/classes, and
# makes R with Debian's aapt from src/main/res and the AARs' res/ in one run, so every library reads its own R with
# the same ids as the app. Steps whose inputs have not changed are skipped.
set -euo pipefail
t=target; a=$t/aar; fw=/usr/share/android-framework-res/framework-res.apk
if ! cmp -s $t/aars.txt $a/aars.txt; then
  rm -rf $a; mkdir -p $a $t/classes
  for f in $(tr ':' ' ' < $t/aars.txt); do
    d=$a/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
    [ -d "$d/res" ] || continue
    # aapt v1 does not read some aapt2-era syntax; these rewrites keep the same resources.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
  cp $t/aars.txt $a/aars.txt
fi
sum=$(find src/main/res src/main/AndroidManifest.xml $a/aars.txt -type f | sort | xargs md5sum | md5sum)
[ -f $t/resources.ap_ ] && [ "$sum" = "$(cat $t/res.sum 2>/dev/null)" ] && exit 0
res=(); pk=()
for d in $a/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is the app's own source (src/main/java/androidx/cardview/R.java).
  [ "$p" = androidx.cardview ] || pk+=("$p")
done
rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --no-crunch --max-res-version 30 -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $fw -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pk[*]}")" -F $t/resources.ap_
echo "$sum" > $t/res.sum
