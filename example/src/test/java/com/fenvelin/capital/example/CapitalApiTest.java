/*
 * Integration tests that drive the capital API through the Feign clients of the CapitalExample
 * context. They run against one CapitalServiceStub server, started once for the class. Each test
 * method works under its own random user and builds wallet moves with credit and swap. refused
 * demands that a call fail with HTTP 400. The server keeps its state across the whole class.
 */
package com.fenvelin.capital.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenvelin.capital.api.BankControllerService;
import com.fenvelin.capital.api.DrawingControllerService;
import com.fenvelin.capital.api.WalletControllerService;
import com.fenvelin.capital.entity.DrawingSettlementStatus;
import com.fenvelin.capital.entity.WalletStatus;
import com.fenvelin.capital.entity.WalletStreamOperationType;
import com.fenvelin.capital.service.bank.vo.BankCardVO;
import com.fenvelin.capital.service.drawing.bean.DrawingQueryType;
import com.fenvelin.capital.service.drawing.bean.DrawingTimeType;
import com.fenvelin.capital.service.drawing.vo.DrawingVO;
import com.fenvelin.capital.service.wallet.bean.SwapTypeEnum;
import com.fenvelin.capital.service.wallet.bean.WalletActionBean;
import com.fenvelin.capital.service.wallet.bean.WalletSwapActionBean;
import com.fenvelin.capital.service.wallet.vo.WalletActionResponseVO;
import com.fenvelin.capital.service.wallet.vo.WalletStreamRecordVO;
import com.fenvelin.capital.service.wallet.vo.WalletVO;
import com.fenvelin.capital.stub.CapitalServiceStub;

import feign.FeignException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = CapitalExample.class)
public class CapitalApiTest {

	@Autowired
	private BankControllerService bank;

	@Autowired
	private DrawingControllerService drawing;

	@Autowired
	private WalletControllerService wallet;

	/**
	 * JUnit 4 makes a new instance per test method, so each test gets a fresh user whose wallet,
	 * cards and drawings are apart from other tests.
	 */
	private final String user = UUID.randomUUID().toString();

	/**
	 * Runs before SpringRunner builds the test's context, so capital.port is already set when that
	 * context starts.
	 */
	@BeforeClass
	public static void startCapitalService() {
		// server.port=0 lets the server choose a free port; local.server.port then holds the one
		// it bound.
		String port = SpringApplication.run(CapitalServiceStub.class, "--server.port=0").getEnvironment().getProperty("local.server.port");
		System.setProperty("capital.port", port);
	}

	/**
	 * The AssertionError from fail is not a FeignException, so a call that succeeds still fails
	 * the test.
	 */
	private static void refused(Runnable call) {
		try {
			call.run();
			fail("the call was not refused");
		} catch (FeignException e) {
			assertEquals(400, e.status());
		}
	}

	/**
	 * Sends a one-item TRANSFER batch: a positive amount credits the wallet and a negative one
	 * debits it. A null operationId is expected to store no operation.
	 */
	private List<WalletActionResponseVO> credit(long amount, String operationId) {
		WalletActionBean bean = new WalletActionBean();
		bean.setUserId(user);
		bean.setAmount(amount);
		bean.setMemo("credit " + amount);
		bean.setOperationId(operationId);
		bean.setOperationType(WalletStreamOperationType.TRANSFER);
		return wallet.batchWalletAction(Collections.singletonList(bean));
	}

	private WalletSwapActionBean swap(long amount, SwapTypeEnum swapType) {
		WalletSwapActionBean bean = new WalletSwapActionBean();
		bean.setUserId(user);
		bean.setAmount(amount);
		bean.setMeno(swapType.name());
		bean.setSwapType(swapType);
		return bean;
	}

	@Test
	public void bankCards() {
		BankCardVO card = bank.createBankCard(user, "ICBC", "icbc", "6222", "Li");
		// Null fields leave the card's values as they were, so only the owner name changes and the
		// card number stays as created.
		assertEquals("Wang", bank.updateBankCard(card.getId(), null, null, null, "Wang").getOwnerName());
		assertEquals("6222", bank.queryUserBankCardById(card.getId()).getCardNumber());
		assertEquals(1, bank.queryUserBankCard(user).size());
		assertEquals("Wang", bank.deleteBankCard(card.getId()).getOwnerName());
		assertNull(bank.queryUserBankCardById(card.getId()));
		refused(() -> bank.deleteBankCard(card.getId()));
	}

	@Test
	public void testCalls() {
		assertEquals("k:b", bank.test1("k", "b"));
		assertEquals("k:c", bank.test2("k", "c"));
		// With no arguments both halves are expected empty, giving ":".
		assertEquals(":", wallet.test1());
	}

	@Test
	public void wallets() {
		WalletVO created = wallet.createWallet(user);
		// Creating a wallet for a user who already has one is expected to return that same wallet.
		assertEquals(created.getId(), wallet.createWallet(user).getId());
		credit(100, null);
		// With showAmountAll true, amountAll is amount plus freezeAmount, here 100 + 0. With false
		// it stays null.
		assertEquals(Long.valueOf(100), wallet.queryWalletByUserId(user, true).getAmountAll());
		assertNull(wallet.queryWalletByUserId(user, false).getAmountAll());
		assertEquals(WalletStatus.LOCKED, wallet.updateWalletByUserId(user, WalletStatus.LOCKED).getStatus());
		// A LOCKED wallet refuses a credit with 400 but answers a swap with false rather than an
		// error.
		refused(() -> credit(1, null));
		assertFalse(wallet.walletSwapAction(user, 1, "locked", SwapTypeEnum.FREEZE));
	}

	@Test
	public void walletActionsAndStreams() {
		String walletId = wallet.createWallet(user).getId();
		String streamId = credit(100, "op1").get(0).getWalletStreamId();
		credit(-30, null);
		// 100 - 30 leaves 70, so debiting 71 would end at -1. It is refused whole and adds no
		// stream record, hence the count of 2.
		refused(() -> credit(-71, null));
		assertEquals(70, wallet.queryWalletByUserId(user, false).getAmount());
		assertEquals(2, wallet.countWalletStreamRecordEntity(walletId));
		// start is an offset from 0, so start 1 skips the credit of 100 and leaves only the debit
		// of 30.
		List<WalletStreamRecordVO> page = wallet.listWalletStreamRecordByWalletId(walletId, 1, 5);
		assertEquals(-30, page.get(0).getAmount());
		assertEquals(1, page.size());
		assertEquals(100, wallet.queryWalletStreamRecordById(streamId).getAmount());
		assertEquals("op1", wallet.queryWalletStreamOperationByStreamId(streamId).getOperationId());
		// The debit was sent without an operation id, so its stream has no operation.
		assertNull(wallet.queryWalletStreamOperationByStreamId(page.get(0).getId()));
	}

	@Test
	public void swaps() {
		wallet.createWallet(user);
		credit(100, null);
		assertTrue(wallet.walletSwapAction(user, 40, "hold", SwapTypeEnum.FREEZE));
		// The batch is judged as a whole. Unfreezing 40 restores 100 free, then freezing 101 would
		// leave -1, so false comes back and neither item applies, as the next asserts show.
		assertFalse(wallet.batchWalletSwapAction(Arrays.asList(swap(40, SwapTypeEnum.UNFREEZE), swap(101, SwapTypeEnum.FREEZE))));
		WalletVO held = wallet.queryWalletByUserId(user, false);
		assertEquals(60, held.getAmount());
		assertEquals(40, held.getFreezeAmount());
		// Unfreezing 40 and then freezing 100 ends at amount 0 and freezeAmount 100, which fits,
		// so both items apply.
		assertTrue(wallet.batchWalletSwapAction(Arrays.asList(swap(40, SwapTypeEnum.UNFREEZE), swap(100, SwapTypeEnum.FREEZE))));
		assertEquals(100, wallet.queryWalletByUserId(user, false).getFreezeAmount());
	}

	@Test
	public void drawings() {
		// Drawings stay on the server across the class, so the totals are taken now and compared
		// as differences later.
		int all = drawing.countDrawingAll(DrawingQueryType.ALL_SETTLEMENT, null, null, null);
		int paid = drawing.countDrawingAll(DrawingQueryType.SUCCESS_SETTLEMENT, null, null, null);
		wallet.createWallet(user);
		credit(100, null);
		String card = bank.createBankCard(user, "ICBC", "icbc", "6222", "Li").getId();
		refused(() -> drawing.createDrawing(user, 101, card, "too much"));
		refused(() -> drawing.createDrawing("another user", 1, card, "not my card"));
		DrawingVO first = drawing.createDrawing(user, 30, card, "first");
		DrawingVO second = drawing.createDrawing(user, 20, card, "second");
		// Each drawing moves its amount from free to frozen: 30 + 20 = 50 frozen, 50 free.
		assertEquals(50, wallet.queryWalletByUserId(user, false).getFreezeAmount());
		assertEquals(DrawingSettlementStatus.SUCCESS_SETTLEMENT,
				drawing.updateDrawing(first.getId(), "B1", "paid", DrawingSettlementStatus.SUCCESS_SETTLEMENT).getStatus());
		refused(() -> drawing.updateDrawing(first.getId(), null, null, DrawingSettlementStatus.REJECT_SETTLEMENT));
		drawing.updateDrawing(second.getId(), null, "no", DrawingSettlementStatus.REJECT_SETTLEMENT);
		WalletVO settled = wallet.queryWalletByUserId(user, true);
		// Paying the first drawing drops its 30 from the frozen amount, and rejecting the second
		// returns its 20 to the free amount. That gives 50 + 20 = 70 free and 0 frozen.
		assertEquals(Long.valueOf(70), settled.getAmountAll());
		assertEquals(0, settled.getFreezeAmount());
		assertEquals("B1", drawing.queryDrawingVOById(first.getId()).getBankCode());
		assertEquals(2, drawing.countDrawingByUserId(user));
		assertEquals(second.getId(), drawing.listDrawingByUserId(user, 1, 20).get(0).getId());

		assertEquals(all + 2, drawing.countDrawingAll(DrawingQueryType.ALL_SETTLEMENT, null, null, null));
		assertEquals(paid + 1, drawing.countDrawingAll(DrawingQueryType.SUCCESS_SETTLEMENT, null, null, null));
		// Drawings are expected in creation order, and these two are the newest, so offset all + 1
		// with one row is the second.
		assertEquals(second.getId(), drawing.listDrawingAll(DrawingQueryType.ALL_SETTLEMENT, null, null, null, all + 1, 1).get(0).getId());
		// Time bounds are yyyy-MM-dd HH:mm:ss strings. No drawing was created by 2000-01-01, every
		// one was updated after it, and none after 2999-01-01.
		assertEquals(0, drawing.countDrawingAll(DrawingQueryType.ALL_SETTLEMENT, DrawingTimeType.CREATE_TIME, null, "2000-01-01 00:00:00"));
		assertEquals(all + 2, drawing.countDrawingAll(DrawingQueryType.ALL_SETTLEMENT, DrawingTimeType.UPDATE_TIME, "2000-01-01 00:00:00", null));
		assertEquals(0, drawing.listDrawingAll(DrawingQueryType.REJECT_SETTLEMENT, DrawingTimeType.UPDATE_TIME, "2999-01-01 00:00:00", null, 0, 5).size());
	}
}
