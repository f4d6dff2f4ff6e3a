#!/usr/bin/env bash
# Starts the program: MariaDB (scripts/db.sh), GreenMail standalone as the mail server
# (SMTP localhost:3025, POP3 3110, IMAP 3143, any password), then the application on port 8080.
set -e
cd "$(dirname "$0")/.."
bash scripts/db.sh
mvn -q -B dependency:get -Dartifact=com.icegreen:greenmail-standalone:1.6.15
jar=~/.m2/repository/com/icegreen/greenmail-standalone/1.6.15/greenmail-standalone-1.6.15.jar
(java -Dgreenmail.setup.test.all -Dgreenmail.auth.disabled -Dgreenmail.hostname=127.0.0.1 \
  -Dgreenmail.api.port=3080 -jar "$jar" >/tmp/greenmail.log 2>&1 &)
exec mvn -q -B spring-boot:run
