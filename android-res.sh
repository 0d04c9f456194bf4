#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml). Does what the Android Gradle plugin would:
#  1. unpacks the AARs that maven-dependency-plugin copied (target/aar/main: compile+runtime scopes,
#     target/aar/test: every scope); classes.jar + libs/*.jar of main AARs go into target/classes,
#     of test-only AARs (androidx.test:monitor, ...) into target/test-classes
#  2. runs aapt over src/main/res + every AAR's res/: R.java for the app and for every AAR package
#     except those whose R is hand-written in src/main/java, and the resources apk (with the assets)
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where the apk and manifest are
# Needs: aapt and /usr/share/android-framework-res/framework-res.apk (apt-get install aapt android-framework-res),
#        perl, awk, sed; unzip if installed, else jar (JDK).
# usage: android-res.sh BASEDIR BUILDDIR APP_PACKAGE FRAMEWORK_RES_APK "HANDWRITTEN_R_PACKAGES" "OWN_MODULE_PACKAGES"
set -euo pipefail
base=$1 build=$2 app_pkg=$3 fwres=$4 handwritten=${5:-} own_extra=${6:-}

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fwres" ] || { echo "android-res.sh: $fwres not found: apt-get install -y android-framework-res" >&2; exit 1; }

work=$build/aar
unpacked=$work/unpacked
appres=$work/app-res
gen=$build/generated-sources/r
cfg=$build/generated-test-resources/robolectric
assets=$work/merged-assets
apk=$build/resources.ap_
manifest=$base/src/main/AndroidManifest.xml
rm -rf "$unpacked" "$appres" "$work/classes-main" "$work/classes-test" "$work/prepass" "$work/pubs-aside" "$gen" "$cfg" "$assets"
mkdir -p "$unpacked" "$appres/values" "$work/classes-main" "$work/classes-test" "$work/prepass" "$gen" \
         "$cfg/com/android/tools" "$assets" "$build/classes" "$build/test-classes"

extract() { # zip destination-dir   (unzip if installed: ~10x faster than starting a JVM for `jar xf`)
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
unpack() { # aar -> prints the directory it was unpacked into
  local d=$unpacked/$(basename "$1" .aar)
  mkdir -p "$d" && extract "$1" "$d"
  echo "$d"
}
add_classes() { # unpacked-aar-dir destination
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then extract "$j" "$2"; fi
  done
}
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1; }
# AAR resources are written for aapt2; rewrite the forms that aapt (1) rejects, in the unpacked copy:
#  <attr name="android:X" format="..."/> in a declare-styleable -> no format ("Attribute android:X has already been defined")
#  <id name="x"/>                                             -> <item type="id" name="x"/> ("Found tag id where item is expected")
#  "@id/x" in a layout above the "@+id/x" that creates it     -> "@+id/x" ("No resource found that matches the given name")
aapt1_compat() {
  find "$1" -path '*/values*/*.xml' -exec perl -pi -e '
      s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*"[^>]*)/>}{<attr$1$2/>}g;
      s{<attr\b([^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"([^>]*)/>}{<attr$1$2/>}g;
      s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
      s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
}

# ---- 1. AARs -------------------------------------------------------------------------------------------
# resource precedence: app first, then the AARs in dependency-tree order (a library before its dependencies)
mapfile -t main_aars < <(
  { [ -f "$work/tree.txt" ] && sed -n 's/^[| +\\-]*\([^: ]*\):\([^:]*\):aar:\([^:]*\):\(compile\|runtime\).*/\1.\2-\3.aar/p' "$work/tree.txt"
    ls "$work/main"; } | awk '!seen[$0]++' | grep '\.aar$' | while read -r f; do [ -f "$work/main/$f" ] && echo "$work/main/$f"; done)
declare -A is_main=()
lib_res=() extra=()
for aar in "${main_aars[@]}"; do
  is_main[$(basename "$aar")]=1
  d=$(unpack "$aar")
  add_classes "$d" "$work/classes-main"
  case $(basename "$aar") in com.android.support.*|com.yanzhenjie.alertdialog.*) continue;; esac   # pre-AndroidX support library: classes only
  if [ -d "$d/jni" ]; then echo "android-res.sh: WARNING: $(basename "$aar") carries native libraries (jni/); they are not loaded on the JVM" >&2; fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$assets/"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt1_compat "$d/res"; lib_res+=(-S "$d/res"); fi
  p=$(manifest_pkg "$d")
  case " $handwritten $app_pkg " in *" $p "*) ;; *) extra+=("$p");; esac
done
for aar in "$work"/test/*.aar; do
  if [ -f "$aar" ] && [ -z "${is_main[$(basename "$aar")]:-}" ]; then add_classes "$(unpack "$aar")" "$work/classes-test"; fi
done
for c in main test; do rm -f "$work/classes-$c/META-INF/MANIFEST.MF" "$work"/classes-$c/META-INF/*.SF "$work"/classes-$c/META-INF/*.RSA "$work"/classes-$c/META-INF/*.DSA; done
cp -r "$work/classes-main/." "$build/classes/"
cp -r "$work/classes-test/." "$build/test-classes/"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$assets/"; fi
if [ -d "$base/src/main/res" ]; then cp -r "$base/src/main/res/." "$appres/"; fi

# ---- 2. ids pinned by values/public*.xml -----------------------------------------------------------------
# aapt (1) gives a <public> id exactly, but type 0x01 must be attr or empty ("First type is not attr!", abort).
# When attr is pinned elsewhere (0x7f04...), every other type present gets a pinned anchor entry in a free type
# id (0x02 up), so that no unpinned type falls into 0x01. A pre-pass without the pins lists the types present.
shopt -s nullglob
pubs=("$appres"/values/public*.xml)
if [ ${#pubs[@]} -gt 0 ]; then
  perl -0777 -ne 'while (/<public\b([^>]*)>/g) { my $a = $1; my ($t) = $a =~ /\btype="([^"]+)"/;
      my ($i) = $a =~ /\bid="0x([0-9a-fA-F]{8})"/; printf "%s %d\n", $t, hex(substr($i,2,2)) if $t && $i }' \
      "${pubs[@]}" | sort -u > "$work/pins.txt"
  mkdir -p "$work/pubs-aside" && mv "${pubs[@]}" "$work/pubs-aside/"
  aapt package -f -m --auto-add-overlay --no-crunch -M "$manifest" -I "$fwres" -S "$appres" "${lib_res[@]}" -J "$work/prepass"
  mv "$work"/pubs-aside/* "$appres/values/"
  sed -n 's/^ *public static final class \([a-z]*\) {.*/\1/p' "$work/prepass/${app_pkg//.//}/R.java" \
      | grep -v -x styleable | sort > "$work/types.txt"
  awk -v out="$appres/values/zz_generated_public.xml" '
    FNR == NR { tid[$1] = $2; used[$2] = 1; next }                  # pins.txt: type typeid
    { types[++n] = $1 }                                              # types.txt: types present, sorted
    END {
      print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by android-res.sh -->\n<resources>" > out
      if (("attr" in tid) && tid["attr"] != 1) {
        if (1 in used) { print "android-res.sh: public.xml pins attr off 0x01 and another type on 0x01" > "/dev/stderr"; exit 1 }
        id = 2
        for (i = 1; i <= n; i++) { t = types[i]; if (t in tid) continue
          while (id in used) id++
          used[id] = 1
          if (t == "id") printf "  <item type=\"id\" name=\"zzz_type_anchor\"/>\n" > out
          else if (t == "style") printf "  <style name=\"zzz_type_anchor\"/>\n" > out
          else printf "  <item type=\"%s\" name=\"zzz_type_anchor\">@null</item>\n", t > out
          printf "  <public type=\"%s\" name=\"zzz_type_anchor\" id=\"0x7f%02x0000\"/>\n", t, id > out
        }
      }
      print "</resources>" > out
    }' "$work/pins.txt" "$work/types.txt"
fi

# ---- 3. aapt: R.java + resources apk ---------------------------------------------------------------------
for p in $own_extra; do extra+=("$p"); done   # the framework modules share the app's resources
extra_pkgs=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$manifest" -I "$fwres" -S "$appres" "${lib_res[@]}" -A "$assets" \
  -J "$gen" --extra-packages "$extra_pkgs" -F "$apk"

# ---- 4. Robolectric (4.18.1 reads these three keys) ----------------------------------------------------
cat > "$cfg/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
EOF
echo "android-res.sh: $(( ${#lib_res[@]} / 2 )) AAR res dirs; R for $app_pkg and $(echo "$extra_pkgs" | tr ':' '\n' | wc -l) library packages; $apk"
