#!/bin/sh
# Assets for aapt: the app's own (src/main/assets) and the three scripts the preview page loads,
# taken from the npm registry (kept in a cache folder, so a build fetches them once).
# Usage: page-assets.sh APP_ASSETS OUT CACHE
set -e
out=$2
cache=$3
mkdir -p "$out" "$cache"
cp -R "$1/." "$out/"
cd "$cache"
for spec in "minerender@1.4.11 dist/skin.js" "three@0.93.0 build/three.min.js" "jquery@3.7.1 dist/jquery.min.js"; do
    set -- $spec
    name=$(basename "$2")
    if [ ! -s "$name" ]; then
        tgz=$(npm pack --silent "$1")
        tar xzf "$tgz" "package/$2"
        mv "package/$2" "$name"
        rm -rf package "$tgz"
    fi
    cp "$name" "$out/$name"
done
