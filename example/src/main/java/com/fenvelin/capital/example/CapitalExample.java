/*
 * Starts a non-web Spring Boot context with the Feign clients of com.fenvelin.capital.api, then
 * makes one reflective call built from the command-line words. The first word names an interface
 * in that package, the second a method of it, and the rest are its arguments, each converted by
 * Jackson to the parameter's type. The call's result is printed as JSON. An unknown service or
 * method, or a wrong argument count, prints a message instead.
 */
package com.fenvelin.capital.example;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.ApplicationContext;

/**
 * Runs one call of the capital API: {@code <Service> <method> [arguments...]}, and prints the answer as JSON.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.fenvelin.capital.api")
public class CapitalExample implements ApplicationRunner {

	@Autowired
	private ApplicationContext context;

	private final ObjectMapper mapper = new ObjectMapper();

	public static void main(String[] args) {
		// web(false) builds the context without a web server. Spring Boot then calls run with the
		// same arguments, because this class is an ApplicationRunner.
		new SpringApplicationBuilder(CapitalExample.class).web(false).run(args);
	}

	@Override
	public void run(ApplicationArguments arguments) throws Exception {
		// Only non-option words count, so --key=value flags are left to Spring and do not shift
		// positions. E.g. "WalletControllerService createWallet u1" is three words, one argument.
		List<String> args = arguments.getNonOptionArgs();
		if (args.size() < 2) {
			System.out.println("usage: <Service> <method> [arguments...], e.g. WalletControllerService createWallet u1 (an empty argument is null, a list is JSON)");
			return;
		}
		Class<?> service;
		try {
			service = Class.forName("com.fenvelin.capital.api." + args.get(0));
		} catch (ClassNotFoundException e) {
			System.out.println("unknown service: " + args.get(0));
			return;
		}
		for (Method method : service.getMethods()) {
			// The first public method found with this name and exactly as many parameters as the
			// remaining words is taken. Overloads with the same count are not told apart, and
			// getMethods has no fixed order.
			if (method.getName().equals(args.get(1)) && method.getParameterCount() == args.size() - 2) {
				Object[] values = new Object[method.getParameterCount()];
				for (int i = 0; i < values.length; i++) {
					String value = args.get(i + 2);
					JavaType type = mapper.constructType(method.getGenericParameterTypes()[i]);
					// An empty word becomes null. A collection parameter is read as JSON text,
					// e.g. [{"userId":"u1","amount":5}]. Any other type is converted from the
					// string itself, so "5" becomes a long and "LOCKED" an enum constant.
					values[i] = value.isEmpty() ? null : type.isCollectionLikeType() ? mapper.readValue(value, type) : mapper.convertValue(value, type);
				}
				try {
					System.out.println(mapper.writeValueAsString(method.invoke(context.getBean(service), values)));
				} catch (InvocationTargetException e) {
					// invoke wraps whatever the called method throws, so the refusal's message is
					// in the cause.
					System.out.println("refused: " + e.getCause().getMessage());
				}
				return;
			}
		}
		System.out.println("unknown method: " + args.get(0) + "." + args.get(1) + " with " + (args.size() - 2) + " arguments");
	}
}
