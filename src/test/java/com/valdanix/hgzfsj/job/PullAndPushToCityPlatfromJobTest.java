/*
 * Runs the Spring Boot context against one local JDK HTTP server that plays both remote sides. Its
 * /gasMsg path answers each pull with whatever pullReply holds, and its /sds path records every
 * push's headers and parsed body in PUSHES. The server starts in a static initializer so that its
 * port is known when @DynamicPropertySource points pull.gasMsg and push.sdsURL at it and fixes the
 * cron. Each test clears the captures, calls execute() directly and checks what reached /sds.
 */
package com.valdanix.hgzfsj.job;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valdanix.hgzfsj.config.EbusConfig;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * @desc :定时任务的测试，本地HTTP服务同时充当环管中心和市平台
 */
@SpringBootTest
class PullAndPushToCityPlatfromJobTest {
	/**
	 * Fires only at midnight on January 1, so scheduled runs almost never add pushes during a test
	 * and the counts come from direct execute() calls.
	 */
	private static final String CRON = "0 0 0 1 1 *";
	/**
	 * Two readings with three factor keys each, which the job expands to twelve records per
	 * device.
	 */
	private static final String READINGS = "{\"state\":0,\"datas\":["
			+ "{\"DeviceCode\":\"001\",\"Odor\":\"12\",\"PM2_5\":\"35\",\"Styrene\":\"0.007\"},"
			+ "{\"DeviceCode\":\"002\",\"Odor\":\"15\",\"PM2_5\":\"41\",\"Styrene\":\"0.008\"}]}";
	/**
	 * Port 0 lets the OS pick a free port on loopback. The server is not stopped here and lives as
	 * long as the JVM.
	 */
	private static final HttpServer SERVER;
	/**
	 * Handlers add on the server's thread while the test thread reads, hence a thread-safe list.
	 */
	private static final List<Push> PUSHES = new CopyOnWriteArrayList<>();
	/**
	 * Written by the test thread and read by the server thread, so volatile makes each new value
	 * visible to the next pull.
	 */
	private static volatile String pullReply;

	/**
	 * One captured POST to /sds.
	 */
	record Push(Headers headers, JSONObject body) {
	}

	static {
		try {
			SERVER = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Ignores the method and the query and returns pullReply as it is at request time.
		SERVER.createContext("/gasMsg", exchange -> reply(exchange, pullReply));
		SERVER.createContext("/sds", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			PUSHES.add(new Push(exchange.getRequestHeaders(), JSON.parseObject(body)));
			// Always answers rc 0, so a failing platform reply is not exercised in these tests.
			reply(exchange, "{\"rc\":0}");
		});
		SERVER.start();
	}

	@Autowired
	private PullAndPushToCityPlatfromJob job;
	@Autowired
	private EbusConfig ebusConfig;
	@Autowired
	private List<ScheduledTaskHolder> scheduledTaskHolders;

	@DynamicPropertySource
	static void properties(DynamicPropertyRegistry registry) {
		// Reads the port from the already started server, because this method runs before the
		// context is built.
		String base = "http://127.0.0.1:" + SERVER.getAddress().getPort();
		registry.add("pull.gasMsg", () -> base + "/gasMsg");
		registry.add("push.sdsURL", () -> base + "/sds");
		registry.add("job.dispatch.data.cron", () -> CRON);
	}

	@BeforeEach
	void reset() {
		// The static captures and the Spring context are shared across tests, so both are reset
		// before each one.
		PUSHES.clear();
		pullReply = READINGS;
	}

	@Test
	void executeIsScheduledOnTheCronSetting() {
		// Passes if any registered task is a cron task with this expression whose runnable prints
		// as the job class name plus ".execute", the text Spring gives a scheduled method.
		assertThat(scheduledTaskHolders.stream().flatMap(holder -> holder.getScheduledTasks().stream()))
				.anySatisfy(scheduledTask -> {
					assertThat(scheduledTask.getTask()).isInstanceOf(CronTask.class);
					assertThat(((CronTask) scheduledTask.getTask()).getExpression()).isEqualTo(CRON);
					assertThat(scheduledTask.getTask().getRunnable().toString())
							.isEqualTo(PullAndPushToCityPlatfromJob.class.getName() + ".execute");
				});
	}

	@Test
	void relayPushesTwelveRecordsForEachReading() {
		job.execute();

		// One run sends all devices in a single POST.
		assertThat(PUSHES).hasSize(1);
		JSONArray params = PUSHES.get(0).body().getJSONArray("params");
		assertThat(params).hasSize(2);
		JSONObject second = params.getJSONObject(1);
		// Reading code "002" arrives prefixed as "GASZZ002".
		assertThat(second.getString("deviceCode")).isEqualTo("GASZZ002");
		JSONArray records = second.getJSONArray("deviceFactorDataList");
		assertThat(records).hasSize(12);
		assertThat(params.getJSONObject(0).getJSONArray("deviceFactorDataList")).hasSize(12);
		// Record 0 carries Odor 15, record 2 carries PM2_5 41 and record 11 carries Styrene 0.008,
		// which pins the factor order. Each record's deviceId repeats the prefixed code.
		assertThat(records.getJSONObject(0).getString("deviceFactorValue")).isEqualTo("15");
		assertThat(records.getJSONObject(2).getString("deviceFactorCode")).isEqualTo("PM2_5");
		assertThat(records.getJSONObject(2).getString("deviceFactorValue")).isEqualTo("41");
		assertThat(records.getJSONObject(11).getString("deviceFactorValue")).isEqualTo("0.008");
		assertThat(records.getJSONObject(11).getString("deviceId")).isEqualTo("GASZZ002");
	}

	@Test
	void pushIsSignedOnlyWhenPassIdIsSet() throws Exception {
		job.execute();
		// With the config as loaded, no header that starts with x-tif may be sent.
		assertThat(PUSHES.get(0).headers().keySet()).noneMatch(name -> name.toLowerCase().startsWith("x-tif"));

		// EbusConfig is a shared bean, so the finally block blanks the credentials again to keep
		// later tests unsigned.
		ebusConfig.setPassId("hgzfsj");
		ebusConfig.setPassToken("token");
		try {
			job.execute();
		} finally {
			ebusConfig.setPassId("");
			ebusConfig.setPassToken("");
		}
		Headers headers = PUSHES.get(1).headers();
		assertThat(headers.getFirst("x-tif-paasid")).isEqualTo("hgzfsj");
		String timestamp = headers.getFirst("x-tif-timestamp");
		// The expected signature is the SHA-256 hex of timestamp, passToken, nonce and timestamp
		// joined without separators. For example, timestamp T and nonce N give "TtokenNT".
		String signed = timestamp + "token" + headers.getFirst("x-tif-nonce") + timestamp;
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8));
		assertThat(headers.getFirst("x-tif-signature")).isEqualTo(HexFormat.of().formatHex(digest));
	}

	@Test
	void pullWithNonZeroStatePushesNothingAndTheNextRunGoesOn() {
		// A non-zero state must push nothing and must not stop the job, so the next run with good
		// data still pushes once.
		pullReply = "{\"state\":1,\"msg\":\"center down\"}";
		job.execute();
		assertThat(PUSHES).isEmpty();

		pullReply = READINGS;
		job.execute();
		assertThat(PUSHES).hasSize(1);
	}

	/**
	 * Sends status 200 with the exact body length, and close() then ends the exchange.
	 */
	private static void reply(HttpExchange exchange, String json) throws IOException {
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
