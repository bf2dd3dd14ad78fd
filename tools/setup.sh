#!/usr/bin/env bash
# one-time machine setup (Debian, as root): aapt v1 + Android 10 framework-res.apk
set -e
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && exit 0
apt-get update -q
DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res
