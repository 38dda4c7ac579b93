/*
 * Checks the order of the httpzoid callbacks against URLs the stub server answers. Each test posts
 * through HttpFactory with a handler that records every call, waits until complete arrives, and
 * then compares the recorded sequence.
 */
package com.albenor.polifarmasi1;

import static org.junit.Assert.assertEquals;

import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpLibraryTest {

    private final MainActivity activity = App.launch();
    private final List<String> calls = new ArrayList<>();

    private void post(String url) {
        // The anonymous subclass gives resultType its Root argument, and GsonHttpSerializer sends
        // the String body exactly as written.
        HttpFactory.create(activity).post(url).data("{'text':''}").handler(new ResponseHandler<Fragment_login.Root>() {
            @Override
            public void success(Fragment_login.Root result, HttpResponse response) {
                calls.add("success");
            }

            @Override
            public void error(String error, HttpResponse response) {
                calls.add("error " + response.getCode() + " " + error);
            }

            @Override
            public void failure(NetworkError error) {
                calls.add("failure");
            }

            @Override
            public void complete() {
                calls.add("complete");
            }
        }).send();
        // complete is posted last, so once it is recorded the list holds every callback.
        App.waitUntil(() -> calls.contains("complete"));
    }

    @Test
    public void anErrorStatusReachesErrorWithTheServersMessageThenComplete() {
        post("https://api.example/api/login");
        // The 404 and the body from the error stream arrive through error, not failure.
        assertEquals(List.of("error 404 Bulunamadı: login", "complete"), calls);
    }

    @Test
    public void anUnreachableHostReachesFailureThenComplete() {
        post("https://unknown.example/api/login");
        assertEquals(List.of("failure", "complete"), calls);
    }
}
