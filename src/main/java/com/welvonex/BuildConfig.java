package com.welvonex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvonex";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_VARIANT = "release";
  public static final String FLAVOR = "update";
  public static final int VERSION_CODE = 263;
  public static final String VERSION_NAME = "3.3.8";
  public static final String API_HOST_URL = "https://dncapi.app-service.example/";
  public static final String BASE_CONFIG = "htipXX4z6RSRrJFgA10EiRKIiwFL6rHhKQA5UI+uLYkdO7+moDlhCBC1pVerfxyiOp/0kuegVXA2qvu8yzx4MfXI4FNOaAj/QtP8ZiNhxxsF+31BOVKrX3tdVVPsUhL6xXBi0ZAhQBzDVfKSq9lEjLT10Y7oH6XUbypyjZ3ClpuSfHHpGU9980GH855bFxsi/3IUOvp5QbgZztUf7hWYrfmbxTEBjC5OrcH+PwqJe7Hi0n/psebrZZy/a8gfzbRKoIZLwgcKYmmGEoZ7uZ+yCrAqDHPeoujKSXPYu3uI+woD8QWJW/rZ10kPApww7Z3qlUs6UTCT7a4KG/lFve5w0vVHjBk7KHQ0o9z3K1eWGUg=";
  public static final String BQI_H5_URL = "https://h5.app-service.example/";
  public static final boolean ISDEBUG = false;
  public static final String QQFSQ_APPID = "YOUR_QQ_APP_ID";
  public static final String WEBSITE_URL = "https://m.app-service.example/";
  public static final String WEB_SOCKET_URL = "https://ws.app-service.example/doopstream";
}
