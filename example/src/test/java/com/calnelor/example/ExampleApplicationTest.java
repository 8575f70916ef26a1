/*
 * Starts the in-memory study-sample service on a free port, runs the example client against it
 * once before all tests, and checks the client's printed replies.
 */
package com.calnelor.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.studysample.StudySampleApplication;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @BeforeAll
    static void runExample() {
        String port = SpringApplication.run(StudySampleApplication.class, "--server.port=0").getEnvironment().getProperty("local.server.port");
        // The client runs without a web server and resolves the service id study-sample to the
        // port found above through the simple discovery client.
        ExampleApplication.main(new String[] {"--spring.main.web-application-type=none", "--spring.cloud.discovery.client.simple.instances.study-sample[0].uri=http://localhost:" + port});
    }

    @Test
    void mainClientRoundTrip(CapturedOutput output) {
        // containsSubsequence needs these strings in this order but not adjacent, so the updated
        // name must print before the removal and the empty read after it.
        assertThat(output.getOut()).containsSubsequence("buyerName=Bolt", "main removeById: R(code=0, data=true", "main getById: R(code=0, data=null");
    }

    @Test
    void detailsClientRoundTrip(CapturedOutput output) {
        assertThat(output.getOut()).containsSubsequence("quantity=5", "details removeById: R(code=0, data=true", "details getById: R(code=0, data=null");
    }
}
