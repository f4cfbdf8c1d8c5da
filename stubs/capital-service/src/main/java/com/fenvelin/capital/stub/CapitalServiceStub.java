// Stand-in for the capital server IZHAOWOCAPITALSERVICE, which is not part of this project:
// it answers every path of the api interfaces from what it keeps in memory.
package com.fenvelin.capital.stub;

import com.fenvelin.capital.entity.DrawingSettlementStatus;
import com.fenvelin.capital.entity.WalletStatus;
import com.fenvelin.capital.service.bank.vo.BankCardVO;
import com.fenvelin.capital.service.drawing.bean.DrawingQueryType;
import com.fenvelin.capital.service.drawing.bean.DrawingTimeType;
import com.fenvelin.capital.service.drawing.vo.DrawingVO;
import com.fenvelin.capital.service.wallet.bean.SwapTypeEnum;
import com.fenvelin.capital.service.wallet.bean.WalletActionBean;
import com.fenvelin.capital.service.wallet.bean.WalletSwapActionBean;
import com.fenvelin.capital.service.wallet.vo.WalletActionResponseVO;
import com.fenvelin.capital.service.wallet.vo.WalletStreamOperationVO;
import com.fenvelin.capital.service.wallet.vo.WalletStreamRecordVO;
import com.fenvelin.capital.service.wallet.vo.WalletVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class CapitalServiceStub {

	private final Map<String, BankCardVO> cards = new LinkedHashMap<>();
	private final Map<String, WalletVO> wallets = new HashMap<>();
	private final Map<String, WalletStreamRecordVO> records = new LinkedHashMap<>();
	private final Map<String, WalletStreamOperationVO> operations = new HashMap<>();
	private final Map<String, DrawingVO> drawings = new LinkedHashMap<>();

	public static void main(String[] args) {
		SpringApplication.run(CapitalServiceStub.class, args);
	}

	@ExceptionHandler(IllegalArgumentException.class)
	@ResponseStatus(HttpStatus.BAD_REQUEST)
	public String refuse(IllegalArgumentException e) {
		return e.getMessage();
	}

	private static void require(boolean ok, String why) {
		if (!ok) {
			throw new IllegalArgumentException(why);
		}
	}

	private static <T> T found(T value, String what) {
		require(value != null, what + " not found");
		return value;
	}

	private static String newId() {
		return UUID.randomUUID().toString();
	}

	private static <T> List<T> page(List<T> list, int start, int rows) {
		return list.subList(Math.min(start, list.size()), Math.min(start + rows, list.size()));
	}

	@RequestMapping("/v1/createBankCard")
	public BankCardVO createBankCard(@RequestParam String userId, @RequestParam String bankName, @RequestParam String bank,
			@RequestParam String cardNumber, @RequestParam String ownerName) {
		BankCardVO card = new BankCardVO();
		card.setId(newId());
		card.setUserId(userId);
		return fill(card, bankName, bank, cardNumber, ownerName);
	}

	@RequestMapping("/v1/updateBankCard")
	public BankCardVO updateBankCard(@RequestParam String id, @RequestParam(required = false) String bankName,
			@RequestParam(required = false) String bank, @RequestParam(required = false) String cardNumber,
			@RequestParam(required = false) String ownerName) {
		return fill(found(cards.get(id), "bank card " + id), bankName, bank, cardNumber, ownerName);
	}

	private BankCardVO fill(BankCardVO card, String bankName, String bank, String cardNumber, String ownerName) {
		if (bankName != null) {
			card.setBankName(bankName);
		}
		if (bank != null) {
			card.setBank(bank);
		}
		if (cardNumber != null) {
			card.setCardNumber(cardNumber);
		}
		if (ownerName != null) {
			card.setOwnerName(ownerName);
		}
		cards.put(card.getId(), card);
		return card;
	}

	@RequestMapping("/v1/deleteBankCard")
	public BankCardVO deleteBankCard(@RequestParam String id) {
		return found(cards.remove(id), "bank card " + id);
	}

	@RequestMapping("/v1/queryUserBankCard")
	public List<BankCardVO> queryUserBankCard(@RequestParam String userId) {
		return cards.values().stream().filter(c -> c.getUserId().equals(userId)).collect(Collectors.toList());
	}

	@RequestMapping("/v1/queryUserBankCardById")
	public BankCardVO queryUserBankCardById(@RequestParam String bankCardId) {
		return cards.get(bankCardId);
	}

	@RequestMapping({ "/v1/test1", "/v1/test2" })
	public String test(@RequestParam(defaultValue = "") String key, @RequestParam(defaultValue = "") String body) {
		return key + ":" + body;
	}

	@RequestMapping("/v1/createWallet")
	public WalletVO createWallet(@RequestParam String userId) {
		return wallets.computeIfAbsent(userId, u -> {
			WalletVO wallet = new WalletVO();
			wallet.setId(newId());
			wallet.setUserId(u);
			wallet.setStatus(WalletStatus.NORMAL);
			return wallet;
		});
	}

	@RequestMapping("/v1/queryWalletByUserId")
	public WalletVO queryWalletByUserId(@RequestParam String userId, @RequestParam boolean showAmountAll) {
		WalletVO wallet = new WalletVO();
		BeanUtils.copyProperties(found(wallets.get(userId), "wallet of " + userId), wallet);
		wallet.setAmountAll(showAmountAll ? wallet.getAmount() + wallet.getFreezeAmount() : null);
		return wallet;
	}

	@RequestMapping("/v1/updateWalletByUserId")
	public WalletVO updateWalletByUserId(@RequestParam String userId, @RequestParam WalletStatus status) {
		WalletVO wallet = found(wallets.get(userId), "wallet of " + userId);
		wallet.setStatus(status);
		return wallet;
	}

	/** Whether the user's wallet is NORMAL and keeps both amounts 0 or more after this move and the ones before it in balances. */
	private boolean fits(Map<String, long[]> balances, String userId, long amount, long freezeAmount) {
		WalletVO wallet = wallets.get(userId);
		if (wallet == null || wallet.getStatus() != WalletStatus.NORMAL) {
			return false;
		}
		long[] balance = balances.computeIfAbsent(userId, u -> new long[] { wallet.getAmount(), wallet.getFreezeAmount() });
		balance[0] += amount;
		balance[1] += freezeAmount;
		return balance[0] >= 0 && balance[1] >= 0;
	}

	private WalletStreamRecordVO move(String userId, long amount, long freezeAmount, String memo) {
		WalletVO wallet = wallets.get(userId);
		wallet.setAmount(wallet.getAmount() + amount);
		wallet.setFreezeAmount(wallet.getFreezeAmount() + freezeAmount);
		WalletStreamRecordVO record = new WalletStreamRecordVO();
		record.setId(newId());
		record.setWalletId(wallet.getId());
		record.setAmount(amount);
		record.setMemo(memo);
		record.setCreateTime(new Date());
		records.put(record.getId(), record);
		return record;
	}

	@RequestMapping("/v1/batchWalletAction")
	public List<WalletActionResponseVO> batchWalletAction(@RequestBody List<WalletActionBean> walletActionBeans) {
		Map<String, long[]> balances = new HashMap<>();
		for (WalletActionBean bean : walletActionBeans) {
			require(fits(balances, bean.getUserId(), bean.getAmount(), 0),
					"wallet of " + bean.getUserId() + " is missing, not NORMAL or short of " + -bean.getAmount());
		}
		List<WalletActionResponseVO> responses = new ArrayList<>();
		for (WalletActionBean bean : walletActionBeans) {
			WalletStreamRecordVO record = move(bean.getUserId(), bean.getAmount(), 0, bean.getMemo());
			if (bean.getOperationId() != null) {
				WalletStreamOperationVO operation = new WalletStreamOperationVO();
				operation.setId(newId());
				operation.setWalletStreamId(record.getId());
				operation.setOperationId(bean.getOperationId());
				operation.setOperationType(bean.getOperationType());
				operations.put(record.getId(), operation);
			}
			WalletActionResponseVO response = new WalletActionResponseVO();
			response.setUserId(bean.getUserId());
			response.setWalletStreamId(record.getId());
			responses.add(response);
		}
		return responses;
	}

	@RequestMapping("/v1/batchWalletSwapAction")
	public boolean batchWalletSwapAction(@RequestBody List<WalletSwapActionBean> walletSwapActionBeans) {
		Map<String, long[]> balances = new HashMap<>();
		for (WalletSwapActionBean bean : walletSwapActionBeans) {
			if (!fits(balances, bean.getUserId(), -frozen(bean), frozen(bean))) {
				return false;
			}
		}
		for (WalletSwapActionBean bean : walletSwapActionBeans) {
			move(bean.getUserId(), -frozen(bean), frozen(bean), bean.getMeno());
		}
		return true;
	}

	private static long frozen(WalletSwapActionBean bean) {
		return bean.getSwapType() == SwapTypeEnum.FREEZE ? bean.getAmount() : -bean.getAmount();
	}

	@RequestMapping("/v1/walletSwapAction")
	public boolean walletSwapAction(@RequestParam String userId, @RequestParam long amount, @RequestParam String meno,
			@RequestParam SwapTypeEnum swapType) {
		WalletSwapActionBean bean = new WalletSwapActionBean();
		bean.setUserId(userId);
		bean.setAmount(amount);
		bean.setMeno(meno);
		bean.setSwapType(swapType);
		return batchWalletSwapAction(Collections.singletonList(bean));
	}

	private List<WalletStreamRecordVO> records(String walletId) {
		return records.values().stream().filter(r -> r.getWalletId().equals(walletId)).collect(Collectors.toList());
	}

	@RequestMapping("/v1/countWalletStreamRecordEntity")
	public int countWalletStreamRecordEntity(@RequestParam String walletId) {
		return records(walletId).size();
	}

	@RequestMapping("/v1/listWalletStreamRecordByWalletId")
	public List<WalletStreamRecordVO> listWalletStreamRecordByWalletId(@RequestParam String walletId, @RequestParam int start,
			@RequestParam int rows) {
		return page(records(walletId), start, rows);
	}

	@RequestMapping("/v1/queryWalletStreamRecordById")
	public WalletStreamRecordVO queryWalletStreamRecordById(@RequestParam String id) {
		return records.get(id);
	}

	@RequestMapping("/v1/queryWalletStreamOperationByStreamId")
	public WalletStreamOperationVO queryWalletStreamOperationByStreamId(@RequestParam String walletStreamId) {
		return operations.get(walletStreamId);
	}

	@RequestMapping("/v1/createDrawing")
	public DrawingVO createDrawing(@RequestParam String userId, @RequestParam long amount, @RequestParam String bankCardId,
			@RequestParam(required = false) String memo) {
		BankCardVO card = cards.get(bankCardId);
		require(card != null && card.getUserId().equals(userId), "bank card " + bankCardId + " is not a card of " + userId);
		require(fits(new HashMap<>(), userId, -amount, amount), "wallet of " + userId + " can't freeze " + amount);
		move(userId, -amount, amount, memo);
		DrawingVO drawing = new DrawingVO();
		drawing.setId(newId());
		drawing.setUserId(userId);
		drawing.setAmount(amount);
		drawing.setBankCardId(bankCardId);
		drawing.setMemo(memo);
		drawing.setStatus(DrawingSettlementStatus.WATTING_SETTLEMENT);
		drawing.setCreateTime(new Date());
		drawing.setUpdateTime(drawing.getCreateTime());
		drawings.put(drawing.getId(), drawing);
		return drawing;
	}

	@RequestMapping("/v1/updateDrawing")
	public DrawingVO updateDrawing(@RequestParam String id, @RequestParam(required = false) String bankCode,
			@RequestParam(required = false) String feeback, @RequestParam DrawingSettlementStatus status) {
		DrawingVO drawing = found(drawings.get(id), "drawing " + id);
		require(drawing.getStatus() == DrawingSettlementStatus.WATTING_SETTLEMENT, "drawing " + id + " is " + drawing.getStatus());
		WalletVO wallet = wallets.get(drawing.getUserId());
		if (status == DrawingSettlementStatus.SUCCESS_SETTLEMENT) {
			wallet.setFreezeAmount(wallet.getFreezeAmount() - drawing.getAmount());
		} else if (status == DrawingSettlementStatus.REJECT_SETTLEMENT) {
			move(drawing.getUserId(), drawing.getAmount(), -drawing.getAmount(), drawing.getMemo());
		}
		drawing.setBankCode(bankCode);
		drawing.setFeeback(feeback);
		drawing.setStatus(status);
		drawing.setUpdateTime(new Date());
		return drawing;
	}

	@RequestMapping("/v1/queryDrawingVOById")
	public DrawingVO queryDrawingVOById(@RequestParam String id) {
		return drawings.get(id);
	}

	private List<DrawingVO> drawings(Predicate<DrawingVO> filter) {
		return drawings.values().stream().filter(filter).collect(Collectors.toList());
	}

	@RequestMapping("/v1/countDrawingByUserId")
	public int countDrawingByUserId(@RequestParam String userId) {
		return drawings(d -> d.getUserId().equals(userId)).size();
	}

	@RequestMapping("/v1/listDrawingByUserId")
	public List<DrawingVO> listDrawingByUserId(@RequestParam String userId, @RequestParam(defaultValue = "0") int start,
			@RequestParam(defaultValue = "20") int rows) {
		return page(drawings(d -> d.getUserId().equals(userId)), start, rows);
	}

	/** The drawings of the type's status, or of every status; with a timeType, only those whose time, written yyyy-MM-dd HH:mm:ss, lies from stime to etime. */
	private List<DrawingVO> drawings(DrawingQueryType type, DrawingTimeType timeType, String stime, String etime) {
		return drawings(d -> {
			String time = timeType == null ? null
					: new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeType == DrawingTimeType.CREATE_TIME ? d.getCreateTime() : d.getUpdateTime());
			return (type == DrawingQueryType.ALL_SETTLEMENT || type.name().equals(d.getStatus().name()))
					&& (time == null || (stime == null || time.compareTo(stime) >= 0) && (etime == null || time.compareTo(etime) <= 0));
		});
	}

	@RequestMapping("/v1/countDrawingAll")
	public int countDrawingAll(@RequestParam DrawingQueryType type, @RequestParam(required = false) DrawingTimeType timeType,
			@RequestParam(required = false) String stime, @RequestParam(required = false) String etime) {
		return drawings(type, timeType, stime, etime).size();
	}

	@RequestMapping("/v1/listDrawingAll")
	public List<DrawingVO> listDrawingAll(@RequestParam DrawingQueryType type, @RequestParam(required = false) DrawingTimeType timeType,
			@RequestParam(required = false) String stime, @RequestParam(required = false) String etime, @RequestParam int start,
			@RequestParam int rows) {
		return page(drawings(type, timeType, stime, etime), start, rows);
	}
}
