#!/usr/bin/env bash
# The resource step of the Maven build (generate-sources): puts the AARs' classes on the class
# path, compiles the app's and the AARs' res with Debian's aapt v1, generates R for the app and
# for each library package, packs the assets, and tells Robolectric where the result is. The
# resource file serves Robolectric alone, so the tests' own assets are packed beside the app's.
set -eu
cd "$(dirname "$0")/.."
target=target
aars=$target/aar
rm -rf "$aars" && mkdir -p "$aars/ids/values" "$target/classes" "$target/test-classes/com/android/tools"

# The AARs in class path order, which is the pom's order: dependents before dependencies.
main=$(tr ':' '\n' < $target/main.classpath | grep '\.aar$')
tests=$(tr ':' '\n' < $target/test.classpath | grep '\.aar$' | grep -vxF "$main")

unpack() { # aar, dir that takes its classes
  local dir=$aars/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  echo "$dir"
}

res=() packages=()
for aar in $main; do
  dir=$(unpack "$aar" $target/classes)
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
for aar in $tests; do unpack "$aar" $target/test-classes > /dev/null; done

# aapt2 syntax that aapt v1 can't read: <id name=.../>, and a format on an android: attr.
grep -rlZ '<id name=' "$aars" --include='*.xml' | xargs -0r sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/g'
grep -rlZ 'format="[^"]*" name="android:' "$aars" --include='*.xml' |
  xargs -0r sed -i 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g'

# aapt v1 can't resolve an @id/x that is declared later or elsewhere: declare every one up front.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$aars"/*/res | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$aars/ids/values/ids.xml"

mkdir -p $target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$aars/ids" \
  -A src/main/assets -A src/test/assets -I /usr/share/android-framework-res/framework-res.apk -J $target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $target/resources.ap_

cat > $target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.obdaza.dogwallpaper
EOF
