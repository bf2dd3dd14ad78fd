#!/usr/bin/env bash
# Creates (once for the given names) a key pair for the stand-in HTTPS server and a trust store holding its certificate.
# The test JVM uses the trust store as its default (javax.net.ssl.trustStore in the surefire config).
# usage: stand-in-tls.sh <dir> <keytool> <comma-separated DNS names>
set -euo pipefail
DIR=$1; KEYTOOL=${2:-keytool}; NAMES=${3:-api.property.example}
[ -f "$DIR/truststore.p12" ] && [ "$(cat "$DIR/names" 2>/dev/null)" = "$NAMES" ] && exit 0
rm -rf "$DIR"
mkdir -p "$DIR"
san=$(echo "$NAMES" | tr ',' '\n' | sed 's/^/dns:/' | paste -sd,)
"$KEYTOOL" -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in" \
  -ext "SAN=$san" -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
"$KEYTOOL" -exportcert -alias stand-in -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/server.cer"
"$KEYTOOL" -importcert -noprompt -alias stand-in -file "$DIR/server.cer" -keystore "$DIR/truststore.p12" \
  -storetype PKCS12 -storepass changeit
echo "$NAMES" > "$DIR/names"
