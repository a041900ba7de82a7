/*
 * STAND-IN for the app's sign-in server (https://backend.example/api/), which can't be reached
 * here. It answers POST <base>/Login with a JSON body {"Username", "Password"} by checking the
 * pair against its own account list (stubs/accounts.json): 200 with that account's user JSON
 * (its password left out), 401 with an error body otherwise. Point the app at it with the
 * setting "dashcam.api.url" = baseUrl().
 */
package com.car.dashcam.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SignInServer {

    private final HttpServer server;
    private final JsonArray accounts;

    public SignInServer(String accountsFile) throws IOException {
        accounts = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(accountsFile)), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/Login", this::login);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error(405, "MethodNotAllowed", "Use POST"));
            return;
        }
        JsonObject request;
        try {
            request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            answer(exchange, 400, error(400, "BadRequest", "The body is not a JSON object"));
            return;
        }
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("Username").equals(request.get("Username")) && account.get("Password").equals(request.get("Password"))) {
                JsonObject user = account.deepCopy();
                user.remove("Password");
                answer(exchange, 200, user.toString());
                return;
            }
        }
        answer(exchange, 401, error(401, "Unauthorized", "Invalid username or password"));
    }

    private static String error(int statusCode, String name, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("statusCode", statusCode);
        error.addProperty("name", name);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body.toString();
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
