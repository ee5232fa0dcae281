#!/usr/bin/env bash
# Stand-in for the chart server chartfiles.example: Python's http.server serves chartserver/ (the SavedChartXmlFiles/ listing and its charts) on 127.0.0.1:80.
exec python3 -m http.server 80 --bind 127.0.0.1 --directory "$(dirname "$0")/chartserver"
