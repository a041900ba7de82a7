/*
 * STAND-IN for Amazon S3, which can't be reached here. It keeps the buckets it is given and
 * stores in memory what a path-style PUT /<bucket>/<key> sends: the bytes as sent, with an
 * aws-chunked (streaming SigV4) body decoded, answered with an ETag that is the MD5 of the
 * content. A PUT to a bucket it doesn't hold is refused with 404 NoSuchBucket, and a body that
 * breaks off stores nothing. Signatures are not checked. Point the app at it with the setting
 * "dashcam.s3.endpoint" = endpoint().
 */
package com.car.dashcam.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class S3Server {

    private final HttpServer server;
    private final Map<String, Map<String, byte[]>> buckets = new ConcurrentHashMap<>();

    public S3Server(String... bucketNames) throws IOException {
        for (String bucketName : bucketNames) {
            buckets.put(bucketName, new ConcurrentHashMap<>());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        // One thread per request, so an upload whose client stopped sending blocks no other.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * What is stored under the key, or null.
     */
    public byte[] getObject(String bucketName, String key) {
        Map<String, byte[]> bucket = buckets.get(bucketName);
        return bucket == null ? null : bucket.get(key);
    }

    public int size(String bucketName) {
        return buckets.get(bucketName).size();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int slash = path.indexOf('/', 1);
        String bucketName = slash < 0 ? path.substring(1) : path.substring(1, slash);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        Map<String, byte[]> bucket = buckets.get(bucketName);
        if (bucket == null) {
            answer(exchange, 404, "NoSuchBucket", "The specified bucket does not exist");
        } else if (!"PUT".equals(exchange.getRequestMethod()) || key.isEmpty()) {
            // Only a PUT of an object is served. S3 also answers GET, HEAD, DELETE and requests on
            // the bucket itself, which all get 405 here.
            answer(exchange, 405, "MethodNotAllowed", "Only PUT of an object is served");
        } else {
            byte[] content;
            try {
                content = readContent(exchange);
            } catch (IOException e) {
                answer(exchange, 400, "IncompleteBody", "The body broke off: " + e.getMessage());
                return;
            }
            // A Content-MD5 header is not checked against the body here, while S3 refuses a
            // mismatch with 400 BadDigest.
            bucket.put(key, content);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(content) + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        }
    }

    /**
     * The object's bytes: the body itself, or the data of its chunks for an aws-chunked body.
     */
    private static byte[] readContent(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String sha256 = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        boolean chunked = (sha256 != null && sha256.startsWith("STREAMING-"))
                || (encoding != null && encoding.contains("aws-chunked"));
        byte[] content = chunked ? decodeChunks(body) : body;
        String decodedLength = exchange.getRequestHeaders().getFirst("x-amz-decoded-content-length");
        if (decodedLength != null && Long.parseLong(decodedLength) != content.length) {
            throw new IOException(content.length + " of " + decodedLength + " bytes");
        }
        return content;
    }

    /**
     * Each chunk is "<hex size>;chunk-signature=<sig>\r\n<data>\r\n"; a chunk of size 0 ends the body.
     */
    private static byte[] decodeChunks(byte[] body) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        while (true) {
            String header = readLine(in);
            int size = Integer.parseInt(header.split(";", 2)[0].trim(), 16);
            if (size == 0) {
                return content.toByteArray();
            }
            byte[] data = new byte[size];
            in.readFully(data);
            content.write(data);
            readLine(in);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c == -1) {
                throw new IOException("chunk header broke off");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static String md5(byte[] content) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int code, String errorCode, String message) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + errorCode + "</Code><Message>"
                + message + "</Message><RequestId>0</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
