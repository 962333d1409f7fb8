#!/bin/sh
# Installs the Debian packages that the build needs: aapt, and the framework resources it links against.
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
        || ! command -v unzip >/dev/null 2>&1; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res unzip
fi
