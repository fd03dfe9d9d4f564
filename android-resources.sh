#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, links src/main/res with theirs through Debian's
# aapt into R.java (final ids) and target/resources.ap_, gives each library package an R of its own,
# and tells Robolectric where the manifest and resources are.
set -euo pipefail
app=com.ixvavex.krisnakrisna
target=$PWD/target
aars=$target/aar-unpacked
gen=$target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$target/classes"

first=()
rest=()
for aar in "$target"/aar/*.aar; do
    dir=$aars/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    [ -d "$dir/res" ] || continue
    # aapt v1 rejects a few things that newer AAR resources hold.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # The first -S wins where two define a resource: Material, then appcompat, then the rest.
    case $(basename "$dir") in
        material-*) first=(-S "$dir/res" "${first[@]}") ;;
        appcompat-1*) first+=(-S "$dir/res") ;;
        *) rest+=(-S "$dir/res") ;;
    esac
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${first[@]}" "${rest[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --custom-package "$app" \
    -J "$gen" -F "$target/resources.ap_"

# Library code reads its own R: each library package gets an R whose classes extend the app's.
r_java=$gen/${app//.//}/R.java
sed -i -e 's/^public final class R/public class R/' -e 's/public static final class/public static class/' "$r_java"
for dir in "$aars"/*/; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    cut -d' ' -f2 "$dir/R.txt" >> "$target/r-types-$pkg"
done
for types in "$target"/r-types-*; do
    pkg=${types##*/r-types-}
    mkdir -p "$gen/${pkg//.//}"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for type in $(sort -u "$types"); do
            echo "    public static class $type extends $app.R.$type {}"
        done
        echo "}"
    } > "$gen/${pkg//.//}/R.java"
    rm "$types"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app
PROPS
