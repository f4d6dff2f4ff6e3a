#!/usr/bin/env bash
# Installs MariaDB when it is missing, starts it on localhost:3306 and creates the database and
# user that src/main/resources/application.properties names.
set -e
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe --bind-address=127.0.0.1 >/dev/null 2>&1 &)
  for i in $(seq 1 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS backoffice CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'backoffice'@'localhost' IDENTIFIED BY 'backoffice';
GRANT ALL PRIVILEGES ON backoffice.* TO 'backoffice'@'localhost';
SQL
